/*
 * Gives createViewModelLazy the ViewModelStore that holds the scores ViewModel, taken from the
 * shared lazily resolved owner so it matches the owner behind the extras and the factory.
 */
package com.solmenia.mobile.ui.main.scores;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy ownerDelegate;

    public ViewModelStoreProvider(Lazy<? extends ViewModelStoreOwner> ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // Asks the owner for its store on each call, without caching it here; the resolved owner
        // itself is cached by the lazy.
        return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }
}
