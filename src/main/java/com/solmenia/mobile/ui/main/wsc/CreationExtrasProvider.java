/*
 * Supplies the CreationExtras used when WscFragment's AppViewModel is created. It reads the store
 * owner from the shared lazy and uses that owner's default creation extras when the owner
 * implements HasDefaultViewModelProviderFactory. Otherwise it returns CreationExtras.Empty, so
 * creation always receives a non-null extras object.
 */
package com.solmenia.mobile.ui.main.wsc;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy lazy;
    
    public CreationExtrasProvider(@org.jetbrains.annotations.NotNull()
    kotlin.Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
