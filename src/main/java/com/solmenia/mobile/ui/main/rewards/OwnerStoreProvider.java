/*
 * Wraps another zero-argument provider and returns its result cast to ViewModelStoreOwner. A
 * result of any other type fails here with a ClassCastException.
 */
package com.solmenia.mobile.ui.main.rewards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
