/*
 * Turns the owner producer's result into a ViewModelStoreOwner; the cast throws ClassCastException
 * if the producer returns anything else, which cannot happen with FragmentProvider since Fragment
 * implements ViewModelStoreOwner.
 */
package com.solmenia.mobile.ui.main.account;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerProvider(Function0 $receiver) {
        super(0);
        this.$ownerProducer = $receiver;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
