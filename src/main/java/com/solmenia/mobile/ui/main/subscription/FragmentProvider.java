/*
 * Returns the fragment it was built with; ViewModelInitializer uses it as the ViewModelStoreOwner,
 * so the subscription view model is scoped to that fragment, not its activity.
 */
package com.solmenia.mobile.ui.main.subscription;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModelProvider;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelProvider = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_viewModelProvider;
        return fragment;
    }
}
