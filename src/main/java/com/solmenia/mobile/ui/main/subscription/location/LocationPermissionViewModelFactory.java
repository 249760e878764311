/*
 * Supplies location.SubscriptionViewModel for LocationPermissionRequiredFragment.
 * LocationViewModelInitializer hands this factory to ViewModelProvider, which calls create only
 * when the fragment's store has no such model yet, taking the Application from the fragment's
 * activity at that time.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import location.SubscriptionViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always builds SubscriptionViewModel from the Application and ignores the requested class.
 * requireActivity throws if the fragment is detached.
 */
public final class LocationPermissionViewModelFactory implements ViewModelProvider.Factory {
    public final LocationPermissionRequiredFragment $this_getViewModel;

    public LocationPermissionViewModelFactory(LocationPermissionRequiredFragment locationFragment) {
        this.$this_getViewModel = locationFragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> cls) {
        Application application = this.$this_getViewModel.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // The cast to U matches because LocationViewModelInitializer requests
        // location.SubscriptionViewModel.
        return (U) new SubscriptionViewModel(application);
    }
}
