package com.solmenia.mobile.ui.main.rewards;

import androidx.fragment.app.w0_2;

import mo.h_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final h_2 lazy;

    public ViewModelStoreProvider(h_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return w0_2.a(this.lazy).getViewModelStore();
    }
}
