package com.solmenia.mobile.ui.main.subscription.location;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import location.LocationViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Goes through ViewModelProvider, so an existing LocationViewModel in the owner's
 * store is reused and the factory runs only when none is stored.
 */
public final class UnavailableViewModelInitializer extends Lambda implements Function0 {
    public final SubscriptionUnavailableFragment $this_getViewModel;
    public final Function0 $storeOwnerProvider;

    public UnavailableViewModelInitializer(Function0 function0, SubscriptionUnavailableFragment subscriptionUnavailableFragment) {
        super(0);
        this.$storeOwnerProvider = function0;
        this.$this_getViewModel = subscriptionUnavailableFragment;
    }

    @Override
    public final Object invoke() {
        SubscriptionUnavailableViewModelFactory factory = new SubscriptionUnavailableViewModelFactory(this.$this_getViewModel);
        return new ViewModelProvider((ViewModelStoreOwner) this.$storeOwnerProvider.invoke(), factory).get(LocationViewModel.class);
    }
}
