/*
 * Zero-argument function returning the fragment it was given. The purchase view-model initializer
 * uses that fragment as its ViewModelStoreOwner, and super(0) sets the arity.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ManageSubscriptionInAppPurchaseOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ManageSubscriptionInAppPurchaseOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
