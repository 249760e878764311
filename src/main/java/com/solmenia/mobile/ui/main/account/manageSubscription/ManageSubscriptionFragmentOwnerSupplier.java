/*
 * Zero-argument function that returns the fragment it was built with. The view-model initializer
 * casts that fragment to a ViewModelStoreOwner, and super(0) records the arity of zero.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ManageSubscriptionFragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ManageSubscriptionFragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
