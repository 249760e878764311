package com.solmenia.mobile.ui.main.account.changepassword;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ViewModelExtras;

import functions.Producer;

import jvmsupport.LambdaBase;

import runtime.LazyValue;

/**
 * Supplies the creation extras passed to the factory when the view model is first built.
 */
public final class CreationExtrasProvider extends LambdaBase implements Producer {
    public final LazyValue $ownerProducer$delegate;

    public CreationExtrasProvider(LazyValue lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override // functions.Producer
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$ownerProducer$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner without a default factory yields empty extras, so a factory relying on values
        // from them finds none.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : ViewModelExtras.EmptyExtras.INSTANCE;
    }
}
