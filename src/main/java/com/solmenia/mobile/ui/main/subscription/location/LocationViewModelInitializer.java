package com.solmenia.mobile.ui.main.subscription.location;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import geo.LocationPermissionViewModel;

import yo.a_2;

import zo.m_2;

/**
 * Goes through ViewModelProvider, so the LocationPermissionViewModel already in the owner's store
 * is reused and the factory runs only on first access.
 */
public final class LocationViewModelInitializer extends m_2 implements a_2 {
    public final LocationPermissionRequiredFragment $this_getViewModel;
    public final a_2 $storeOwnerProvider;

    public LocationViewModelInitializer(a_2 function0, LocationPermissionRequiredFragment locationFragment) {
        super(0);
        this.$storeOwnerProvider = function0;
        this.$this_getViewModel = locationFragment;
    }

    @Override
    public final Object invoke() {
        LocationPermissionViewModelFactory factory = new LocationPermissionViewModelFactory(this.$this_getViewModel);
        return new ViewModelProvider((ViewModelStoreOwner) this.$storeOwnerProvider.invoke(), factory).get(LocationPermissionViewModel.class);
    }
}
