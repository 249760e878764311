/*
 * Lazy initializer run on the first getViewModel call. It asks the provider for the store owner,
 * here the fragment. It then gets SocialLoginProfileViewModel from that owner's store, creating it
 * through UpdateSocialLoginProfileViewModelFactory only if no instance is stored yet.
 */
package com.solmenia.mobile.ui.main.subscription.sociallogin;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.socialprofile.SocialLoginProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the view model through the fragment's view model factory.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Function0 provider;
    public final UpdateSocialLoginProfileFragment fragment;

    public ViewModelInitializer(Function0 provider, UpdateSocialLoginProfileFragment fragment) {
        super(0);
        this.provider = provider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UpdateSocialLoginProfileViewModelFactory factory = new UpdateSocialLoginProfileViewModelFactory(fragment);
        // The provider's result must implement ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) provider.invoke(), factory).get(SocialLoginProfileViewModel.class);
    }
}
