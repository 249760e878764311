/*
 * Lazy initializer for the subscription view model. Each invoke makes a fresh factory and wraps
 * the owner supplied by storeOwnerProvider in a ViewModelProvider. It then returns the
 * SubscriptionViewModel held in that owner's store.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import subscriptionManagement.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ManageSubscriptionFragmentViewModelInitializer extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;
    public final ManageSubscriptionFragment fragment;

    public ManageSubscriptionFragmentViewModelInitializer(Function0 storeOwnerProvider, ManageSubscriptionFragment fragment) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = new ManageSubscriptionFragmentViewModelFactory(this.fragment);
        // get returns the instance already stored for SubscriptionViewModel and calls the factory
        // only when none exists. The cast throws ClassCastException if the supplier returns
        // something other than a ViewModelStoreOwner.
        return (new ViewModelProvider((ViewModelStoreOwner)this.storeOwnerProvider.invoke(), factory)).get(SubscriptionViewModel.class);
    }
}
