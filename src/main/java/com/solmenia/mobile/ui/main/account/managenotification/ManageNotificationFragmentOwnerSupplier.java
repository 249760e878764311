/*
 * Zero-argument function returning the fragment it wraps.
 * ManageNotificationFragmentViewModelInitializer casts that fragment to a ViewModelStoreOwner, and
 * super(0) marks the arity.
 */
package com.solmenia.mobile.ui.main.account.managenotification;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ManageNotificationFragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ManageNotificationFragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
