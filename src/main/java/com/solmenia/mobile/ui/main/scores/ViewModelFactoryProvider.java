/*
 * Chooses the ViewModelProvider.Factory for the scores ViewModel. It uses the shared lazy owner's
 * default factory when the owner has one, and falls back to the fragment's own default factory
 * otherwise.
 */
package com.solmenia.mobile.ui.main.scores;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    /**
     * The same lazy owner that the store and extras providers read, so all three agree on one
     * owner.
     */
    public final Lazy ownerDelegate;

    public ViewModelFactoryProvider(Fragment fragment, Lazy<? extends ViewModelStoreOwner> ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        // Resolving the lazy here may create the owner if no other provider has resolved it yet.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            // A non-null default factory from the owner wins, and the fragment's factory is not
            // consulted.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Reached when the owner has no default factory or returns null; in ScoresFragment the
        // owner is the fragment itself, so both paths give a factory from the same fragment.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
