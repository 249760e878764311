/*
 * Supplies the CreationExtras that createViewModelLazy needs for the scores ViewModel. It reads
 * the same lazily resolved owner that the store and factory providers use. It takes the owner's
 * default extras when it has them, or the empty set otherwise.
 */
package com.solmenia.mobile.ui.main.scores;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy ownerDelegate;

    public CreationExtrasProvider(Lazy<? extends ViewModelStoreOwner> ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        // Resolving the shared lazy here means the extras come from the same owner whose store
        // holds the ViewModel.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner without a default factory gives CreationExtras.Empty instead of null, because
        // the ViewModel lookup needs a non-null value.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
