/*
 * View model factory that builds a SocialLoginProfileViewModel from the application of the
 * activity hosting the given fragment, and returns it for whatever class is requested.
 */
package com.solmenia.mobile.ui.main.subscription.sociallogin;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.socialprofile.SocialLoginProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSocialLoginProfileViewModelFactory implements ViewModelProvider.Factory {
    public final UpdateSocialLoginProfileFragment fragment;

    public UpdateSocialLoginProfileViewModelFactory(UpdateSocialLoginProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        Object properties = SocialLoginProfileViewModel.$$delegatedProperties;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // create must only run while it is attached.
        Application application = fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // Each call makes a new instance. Reuse comes from the ViewModelProvider store, not from
        // this factory.
        return (U) new SocialLoginProfileViewModel(application);
    }
}
