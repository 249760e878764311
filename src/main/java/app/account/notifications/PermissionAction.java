/*
 * A one-argument Kotlin function that ignores its argument and asks the system, through the
 * fragment, for the notification-posting permission under request code 3.
 */
package app.account.notifications;

import com.solmenia.mobile.ui.main.account.managenotification.ManageNotificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the system for the notification permission; the screen reads the result on resume.
 */
public final class PermissionAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final int REQUEST_CODE = 3;

    public final ManageNotificationFragment fragment;

    public PermissionAction(ManageNotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object ignored) {
        // The answer comes back to the fragment's onRequestPermissionsResult, tagged with
        // REQUEST_CODE.
        fragment.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, REQUEST_CODE);
        return Unit.INSTANCE;
    }
}
