package com.solmenia.mobile.ui.main.account.changepassword;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import jvmsupport.LambdaBase;

public final class OwnerProvider extends LambdaBase implements Producer {
    public final Producer $ownerProducer;

    public OwnerProvider(Producer $receiver) {
        super(0);
        this.$ownerProducer = $receiver;
    }

    @Override // functions.Producer
    public final Object invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
