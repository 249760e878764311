/*
 * Returns the fragment it was built with as a Kotlin Function0, which the initializer casts to the
 * view model store owner.
 */
package com.solmenia.mobile.ui.main.account.webview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AccountWebviewFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public AccountWebviewFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
