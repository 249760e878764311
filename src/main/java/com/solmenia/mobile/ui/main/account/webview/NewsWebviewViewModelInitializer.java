/*
 * Creates or fetches the ContentViewModel when the news fragment's Lazy is first read, using the
 * provider's fragment as store owner and a NewsWebviewViewModelFactory.
 */
package com.solmenia.mobile.ui.main.account.webview;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ContentViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewsWebviewViewModelInitializer extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public final NewsWebviewFragment fragment;

    @Override
    public final Object invoke() {
        NewsWebviewViewModelFactory handler = new NewsWebviewViewModelFactory(this.fragment);
        ViewModelStoreOwner handleOwner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        // If the store already holds a ContentViewModel, it is returned and the factory is not
        // called.
        return (new ViewModelProvider(handleOwner, handler)).get(ContentViewModel.class);
    }

    public NewsWebviewViewModelInitializer(Function0 ownerProvider, NewsWebviewFragment fragment) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.fragment = fragment;
    }
}
