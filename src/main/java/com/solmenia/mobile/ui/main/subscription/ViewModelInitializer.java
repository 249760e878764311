/*
 * Builds the SubscriptionViewModel when ChooseSubscriptionFragment's lazy field is first read. It
 * gets the store owner from the given function, pairs it with ChooseSubscriptionViewModelFactory
 * and returns what ViewModelProvider yields, reusing a stored instance if one exists.
 */
package com.solmenia.mobile.ui.main.subscription;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.subscription2.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ChooseSubscriptionFragment $this_getViewModel;
    public final Function0 $storeOwnerProvider;

    public ViewModelInitializer(Function0 function0, ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(0);
        this.$storeOwnerProvider = function0;
        this.$this_getViewModel = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke() {
        ChooseSubscriptionViewModelFactory factory = new ChooseSubscriptionViewModelFactory(this.$this_getViewModel);
        // The owner function must return a ViewModelStoreOwner; FragmentProvider returns the
        // fragment.
        return new ViewModelProvider((ViewModelStoreOwner) this.$storeOwnerProvider.invoke(), factory).get(SubscriptionViewModel.class);
    }
}
