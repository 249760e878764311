package com.solmenia.mobile.ui.main.account;

import androidx.fragment.app.FragmentViewModelLazyKt;

import functions.Producer;

import jvmsupport.LambdaBase;

import runtime.LazyValue;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final LazyValue $ownerProducer$delegate;

    public ViewModelStoreProvider(LazyValue lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override // functions.Producer
    public final Object invoke() {
        // Reads through the shared lazy owner, so this store belongs to the same owner used for
        // extras and factory.
        return FragmentViewModelLazyKt.a(this.$ownerProducer$delegate).getViewModelStore();
    }
}
