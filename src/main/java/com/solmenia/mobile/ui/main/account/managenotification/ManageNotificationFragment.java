/*
 * Shows the notification settings screen, backed by a NotificationViewModel scoped to this
 * fragment. ManageNotificationFragmentViewModelInitializer and ManageNotificationViewModelFactory
 * build that view model lazily. On every resume the fragment refreshes the view model and rewrites
 * whether the system allows the app's notifications. Once the view exists, settings and permission
 * events are routed to their actions through observers bound to the view lifecycle.
 */
package com.solmenia.mobile.ui.main.account.managenotification;

import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;

import com.solmenia.mobile.R;

import app.databinding.SwitchRowBaseBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.account.notifications.NotificationAction;
import app.account.notifications.NotificationViewModel;
import app.account.notifications.PermissionAction;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;

import kotlin.jvm.functions.Function1;

public final class ManageNotificationFragment extends FragmentBase<SwitchRowBaseBinding> {
    /**
     * Not evaluated until getViewModel is first called, and the factory's requireActivity needs
     * the fragment attached at that point.
     */
    public final Lazy viewModelLazy;

    public ManageNotificationFragment() {
        Lazy lazy;
        ManageNotificationFragmentOwnerSupplier ownerPropertyGetter = new ManageNotificationFragmentOwnerSupplier(this);
        lazy = (Lazy) LazyKt.lazy(new ManageNotificationFragmentViewModelInitializer(ownerPropertyGetter,
                this));
        this.viewModelLazy = lazy;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.manage_notification_fragment;
    }

    @Override
    public final NotificationViewModel getViewModel() {
        return (NotificationViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so a notification setting changed while
        // the screen was paused is picked up.
        getViewModel().refresh();
        NotificationViewModel viewModel = this.getViewModel();
        // The value comes from NotificationManagerCompat for the view model's appContext. setValue
        // needs the main thread, which onResume runs on.
        viewModel.notificationsEnabled.setValue(NotificationManagerCompat.from(viewModel.appContext).areNotificationsEnabled());
    }

    @Override
    public final void onViewReady(View view) {
        SingleLiveEvent settingsEvent = this.getViewModel().settingsEvent.event;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Function1 onSettings = new NotificationAction(this);
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and is not duplicated when the view is recreated.
        settingsEvent.observe(lifecycleOwner, new ManageNotificationFragmentObserver(onSettings));

        SingleLiveEvent permissionEvent = this.getViewModel().permissionEvent;
        LifecycleOwner permissionOwner = this.getViewLifecycleOwner();
        Function1 onPermission = new PermissionAction(this);
        permissionEvent.observe(permissionOwner, new ManageNotificationFragmentObserver(onPermission));
    }

}
