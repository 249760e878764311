package com.solmenia.mobile.ui.main.subscription.location;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import geo.SubscriptionUnavailableViewModel;

import yo.a_2;

import zo.m_2;

/**
 * Goes through ViewModelProvider, so an existing SubscriptionUnavailableViewModel in the owner's
 * store is reused and the factory runs only when none is stored.
 */
public final class UnavailableViewModelInitializer extends m_2 implements a_2 {
    public final SubscriptionUnavailableFragment $this_getViewModel;
    public final a_2 $storeOwnerProvider;

    public UnavailableViewModelInitializer(a_2 function0, SubscriptionUnavailableFragment subscriptionUnavailableFragment) {
        super(0);
        this.$storeOwnerProvider = function0;
        this.$this_getViewModel = subscriptionUnavailableFragment;
    }

    @Override
    public final Object invoke() {
        SubscriptionUnavailableViewModelFactory factory = new SubscriptionUnavailableViewModelFactory(this.$this_getViewModel);
        return new ViewModelProvider((ViewModelStoreOwner) this.$storeOwnerProvider.invoke(), factory).get(SubscriptionUnavailableViewModel.class);
    }
}
