/*
 * Returns the fragment it was built with on every call, giving the owner lazy a deferred way to
 * reach that fragment.
 */
package com.solmenia.mobile.ui.main.loginwithemail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
