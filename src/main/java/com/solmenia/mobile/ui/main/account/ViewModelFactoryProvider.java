package com.solmenia.mobile.ui.main.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import jvmsupport.Checks;
import jvmsupport.LambdaBase;

import runtime.LazyValue;

/**
 * Chooses the factory that builds the view model on first access.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Producer {
    public final Fragment $this_viewModels;
    public final LazyValue $ownerProducer$delegate;

    public ViewModelFactoryProvider(Fragment fragment, LazyValue lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerProducer$delegate = lazy;
    }

    @Override // functions.Producer
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$ownerProducer$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The owner's own default factory wins. The fragment's default factory is used only when
        // the owner has none or returns null.
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // Throws here if the fragment also returns null, rather than handing a null factory to the
        // view-model lazy.
        Checks.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
