/*
 * Supplies creation extras for a view model on demand. It reads the owner from the shared lazy and
 * returns that owner's default extras when it offers a default factory, or the empty extras
 * otherwise.
 */
package com.solmenia.mobile.ui.main.loginwithemail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProducer(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // Owners without a default factory get the CreationExtras.Empty singleton, never null.
        return ownerOf instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) ownerOf).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
