/*
 * Lazy initializer for the purchase screen's view model. On invoke it makes a new factory and
 * obtains the store owner from storeOwnerProvider. It then returns the SubscriptionViewModel kept
 * in that owner's ViewModelStore.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import subscriptionManagement.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ManageSubscriptionInAppPurchaseViewModelInitializer extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;
    public final ManageSubscriptionInAppPurchase purchase;

    public ManageSubscriptionInAppPurchaseViewModelInitializer(Function0 storeOwnerProvider, ManageSubscriptionInAppPurchase purchase) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = new ManageSubscriptionInAppPurchaseViewModelFactory(this.purchase);
        // get reuses a stored SubscriptionViewModel when present and otherwise creates one with
        // the factory. The cast throws ClassCastException if the supplier yields anything that is
        // not a ViewModelStoreOwner.
        return (new ViewModelProvider((ViewModelStoreOwner)this.storeOwnerProvider.invoke(), factory)).get(SubscriptionViewModel.class);
    }
}
