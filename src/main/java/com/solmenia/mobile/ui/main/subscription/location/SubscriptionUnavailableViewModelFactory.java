/*
 * Supplies location.LocationViewModel for SubscriptionUnavailableFragment.
 * UnavailableViewModelInitializer gives this factory to ViewModelProvider, which calls create only
 * when the fragment's store lacks that model, and the Application is read from the fragment's
 * activity at that point.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import location.LocationViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always builds LocationViewModel from the Application and ignores the requested
 * class. requireActivity throws when the fragment is not attached.
 */
public final class SubscriptionUnavailableViewModelFactory implements ViewModelProvider.Factory {
    public final SubscriptionUnavailableFragment $this_getViewModel;

    public SubscriptionUnavailableViewModelFactory(SubscriptionUnavailableFragment subscriptionUnavailableFragment) {
        this.$this_getViewModel = subscriptionUnavailableFragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> cls) {
        Application application = this.$this_getViewModel.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // The cast to U matches because UnavailableViewModelInitializer requests
        // LocationViewModel.
        return (U) new LocationViewModel(application);
    }
}
