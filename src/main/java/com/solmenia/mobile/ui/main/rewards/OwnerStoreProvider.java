package com.solmenia.mobile.ui.main.rewards;

import androidx.lifecycle.ViewModelStoreOwner;

import yo.a_2;

import zo.m_2;

public final class OwnerStoreProvider extends m_2 implements a_2 {
    public final a_2 provider;

    public OwnerStoreProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
