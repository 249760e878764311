/*
 * Lazy initializer for NotificationViewModel. Each invoke builds a
 * ManageNotificationViewModelFactory, gets the store owner from storeOwnerProvider, and returns
 * the view model kept in that owner's store.
 */
package com.solmenia.mobile.ui.main.account.managenotification;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.notifications.NotificationViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ManageNotificationFragmentViewModelInitializer extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;
    public final ManageNotificationFragment fragment;

    public ManageNotificationFragmentViewModelInitializer(Function0 storeOwnerProvider, ManageNotificationFragment fragment) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = new ManageNotificationViewModelFactory(this.fragment);
        // get returns a stored NotificationViewModel if one exists and calls the factory
        // otherwise. The cast fails with ClassCastException when the supplier returns a
        // non-ViewModelStoreOwner.
        return (new ViewModelProvider((ViewModelStoreOwner)this.storeOwnerProvider.invoke(), factory)).get(NotificationViewModel.class);
    }
}
