/*
 * Builds the SubscriptionViewModel for ManageSubscriptionInAppPurchase from its host activity's
 * application.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import subscriptionManagement.SubscriptionViewModel;

public final class ManageSubscriptionInAppPurchaseViewModelFactory implements ViewModelProvider.Factory {
    public final ManageSubscriptionInAppPurchase purchase;

    public ManageSubscriptionInAppPurchaseViewModelFactory(ManageSubscriptionInAppPurchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        // requireActivity throws IllegalStateException if the fragment is detached, so create must
        // run only while it is attached.
        Application app = this.purchase.requireActivity().getApplication();
        // The requested modelClass is ignored, and a SubscriptionViewModel is returned in every
        // case.
        return (U) new SubscriptionViewModel(app);
    }
}
