/*
 * A one-argument Kotlin function that ignores its argument, builds the app-notification-settings
 * intent for the fragment's own package and starts it from the fragment, returning Unit.
 */
package app.account.notifications;

import android.content.Intent;
import android.provider.Settings;

import com.solmenia.mobile.ui.main.account.managenotification.ManageNotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the system's notification settings of the app.
 */
public final class NotificationAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ManageNotificationFragment fragment;

    public NotificationAction(ManageNotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object ignored) {
        // The package extra tells the settings screen which app to show; requireContext throws if
        // the fragment is not attached.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
