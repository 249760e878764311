package com.solmenia.mobile.ui.main.subscription.location;

import androidx.fragment.app.Fragment;

import yo.a_2;

import zo.m_2;

/**
 * Returns the fragment itself, which serves as the ViewModelStoreOwner when its view model is
 * built.
 */
public final class UnavailableFragmentProvider extends m_2 implements a_2 {
    public final Fragment $this_viewModelProvider;

    public UnavailableFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelProvider = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_viewModelProvider;
        return fragment;
    }
}
