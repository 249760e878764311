/*
 * Supplies the ListViewModel the first time FenriNiaFragment's lazy delegate is read. invoke asks
 * ownerProducer for the ViewModelStoreOwner and gets ListViewModel from that owner's store. An
 * existing instance is therefore reused, and ViewModelFactory runs only when the store has none.
 */
package com.solmenia.mobile.ui.main.watch.fenrinia;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.fenrinia.ListViewModel;

public final class ViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;
    public final com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragment fragment;
    
    public ViewModelInitializer(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function0 ownerProducer, @org.jetbrains.annotations.NotNull()
    com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Object invoke() {
        ViewModelFactory factory = new ViewModelFactory(fragment);
        // ownerProducer has to return a ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) ownerProducer.invoke(), factory).get(ListViewModel.class);
    }
}
