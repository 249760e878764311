/*
 * Lazy initializer behind LocationPermissionRequiredFragment.getViewModel. On first read it asks
 * the store-owner function for the owner, builds LocationPermissionViewModelFactory for the
 * fragment, and returns the location.SubscriptionViewModel from ViewModelProvider.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import location.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Goes through ViewModelProvider, so the SubscriptionViewModel already in the owner's store
 * is reused and the factory runs only on first access.
 */
public final class LocationViewModelInitializer extends Lambda implements Function0 {
    public final LocationPermissionRequiredFragment $this_getViewModel;
    public final Function0 $storeOwnerProvider;

    public LocationViewModelInitializer(Function0 function0, LocationPermissionRequiredFragment locationFragment) {
        super(0);
        this.$storeOwnerProvider = function0;
        this.$this_getViewModel = locationFragment;
    }

    @Override
    public final Object invoke() {
        LocationPermissionViewModelFactory factory = new LocationPermissionViewModelFactory(this.$this_getViewModel);
        // The owner function must return a ViewModelStoreOwner, or the cast throws
        // ClassCastException; LocationFragmentProvider returns the fragment, which is one.
        return new ViewModelProvider((ViewModelStoreOwner) this.$storeOwnerProvider.invoke(), factory).get(SubscriptionViewModel.class);
    }
}
