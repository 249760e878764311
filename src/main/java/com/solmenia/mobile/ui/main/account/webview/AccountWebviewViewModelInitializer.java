/*
 * Creates or fetches the PlayerViewModel on the first read of the fragment's Lazy, using the
 * provider's fragment as the store owner and an AccountWebviewViewModelFactory.
 */
package com.solmenia.mobile.ui.main.account.webview;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import web.PlayerViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AccountWebviewViewModelInitializer extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public final AccountWebviewFragment fragment;

    @Override
    public final Object invoke() {

        AccountWebviewViewModelFactory handler = new AccountWebviewViewModelFactory(fragment);
        ViewModelStoreOwner handleOwner = (ViewModelStoreOwner) ownerProvider.invoke();

        // An instance already in the owner's store is returned as it is, so the factory runs only
        // when none exists yet.
        return (new ViewModelProvider(handleOwner, handler)).get(PlayerViewModel.class);
    }

    public AccountWebviewViewModelInitializer(Function0 ownerProvider, AccountWebviewFragment fragment) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.fragment = fragment;
    }
}
