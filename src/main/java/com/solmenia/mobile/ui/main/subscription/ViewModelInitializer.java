package com.solmenia.mobile.ui.main.subscription;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import plans.SubscriptionViewModel;

import yo.a_2;

import zo.m_2;

/**
 * Goes through ViewModelProvider, so an instance already in the owner's store is reused and the
 * factory runs only when none exists.
 */
public final class ViewModelInitializer extends m_2 implements a_2 {
    public final ChooseSubscriptionFragment $this_getViewModel;
    public final a_2 $storeOwnerProvider;

    public ViewModelInitializer(a_2 function0, ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(0);
        this.$storeOwnerProvider = function0;
        this.$this_getViewModel = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke() {
        ChooseSubscriptionViewModelFactory factory = new ChooseSubscriptionViewModelFactory(this.$this_getViewModel);
        // The cast needs the provider to return a ViewModelStoreOwner. FragmentProvider returns a
        // Fragment, which is one.
        return new ViewModelProvider((ViewModelStoreOwner) this.$storeOwnerProvider.invoke(), factory).get(SubscriptionViewModel.class);
    }
}
