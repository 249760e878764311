/*
 * Builds the ManageTvProviderViewModel when the fragment's Lazy is first read, using the owner
 * from the supplied provider and a TvProviderLogoutViewModelFactory bound to the fragment.
 */
package com.solmenia.mobile.ui.main.account.tvproviderlogout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.state.ManageTvProviderViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Given a fragment, provides the view model.
 */
public final class ManageTvProviderViewModelInitializer extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public final ManageTvProviderFragment fragment;

    @Override
    public final Object invoke() {
        TvProviderLogoutViewModelFactory handler = new TvProviderLogoutViewModelFactory(this.fragment);
        ViewModelStoreOwner handleOwner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        // ViewModelProvider returns the instance already held in the owner's store if there is
        // one, so the factory runs only on the first creation for that owner.
        return (new ViewModelProvider(handleOwner, handler)).get(ManageTvProviderViewModel.class);
    }

    public ManageTvProviderViewModelInitializer(Function0 ownerProvider, ManageTvProviderFragment fragment) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.fragment = fragment;
    }
}
