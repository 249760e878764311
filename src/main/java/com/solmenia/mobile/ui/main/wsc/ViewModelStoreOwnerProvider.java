/*
 * Turns the fragment producer into a ViewModelStoreOwner producer by invoking it and casting the
 * result. WscFragment evaluates it once, through a lazy shared by the store, extras and factory
 * providers.
 */
package com.solmenia.mobile.ui.main.wsc;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 fragmentProvider;
    
    public ViewModelStoreOwnerProvider(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Object invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
