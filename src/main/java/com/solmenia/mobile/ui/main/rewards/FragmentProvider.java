package com.solmenia.mobile.ui.main.rewards;

import androidx.fragment.app.Fragment;

import yo.a_2;

import zo.m_2;

public final class FragmentProvider extends m_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
