/*
 * Builds NotificationViewModel for ManageNotificationFragment from its host activity's
 * application.
 */
package com.solmenia.mobile.ui.main.account.managenotification;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.notifications.NotificationViewModel;

public final class ManageNotificationViewModelFactory implements ViewModelProvider.Factory {
    public final ManageNotificationFragment fragment;

    public ManageNotificationViewModelFactory(ManageNotificationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        Application app = this.fragment.requireActivity().getApplication();
        // modelClass is not checked, so a NotificationViewModel is returned whatever class is
        // asked for.
        return (U) new NotificationViewModel(app);
    }
}
