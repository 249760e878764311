/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, acting as the
 * initializer of the owner Lazy. A producer that returns a non-owner fails here with a
 * ClassCastException.
 */
package com.solmenia.mobile.ui.main.account.manageyesaccount;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreOwnerGetter(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
