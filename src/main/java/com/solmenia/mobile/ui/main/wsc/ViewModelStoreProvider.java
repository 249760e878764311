/*
 * Hands createViewModelLazy the ViewModelStore of the owner held in the shared lazy, so the
 * AppViewModel lives in the fragment's own store for as long as that store does.
 */
package com.solmenia.mobile.ui.main.wsc;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;
    
    public ViewModelStoreProvider(@org.jetbrains.annotations.NotNull()
    kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Object invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
