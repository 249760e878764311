package com.solmenia.mobile.ui.main.loginwithemail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public StoreOwnerProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // Fails with ClassCastException if the wrapped producer yields anything other than a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) producer.invoke();
    }
}
