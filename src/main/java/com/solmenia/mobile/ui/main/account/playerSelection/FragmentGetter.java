/*
 * A zero-argument function that returns the fragment it holds. The picker uses it as the producer
 * of the owner whose store keeps the picker's view model.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
