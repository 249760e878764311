/*
 * Checks that Airship is already flying in the test application, without the test calling takeoff,
 * and that user notifications are enabled. It then feeds a push through PushProviderBridge as if
 * it came from FCM, and reads the posted notification back from the shadow NotificationManager.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.solmenia.mobile.R;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushProviderBridge;
import com.urbanairship.push.fcm.FcmPushProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push: Airship takes off at the start, and a push message reaches the notification the app's factory builds. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Builds the push bundle with alert, title and send ID under Airship's extra keys; the alert
     * is expected back as the notification text.
     */
    private static PushMessage message(String alert) {
        Bundle bundle = new Bundle();
        bundle.putString(PushMessage.EXTRA_ALERT, alert);
        bundle.putString(PushMessage.EXTRA_TITLE, "Game alert");
        bundle.putString(PushMessage.EXTRA_SEND_ID, "send-1");
        return new PushMessage(bundle);
    }

    @Test
    public void aPushMessageIsShownThroughTheAppsNotificationFactory() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing in this test starts Airship, so this holds only if the app's start made it take
        // off.
        assertTrue(UAirship.isFlying());
        assertTrue(UAirship.shared().getPushManager().getUserNotificationsEnabled());

        // The checks that follow run directly, with no looper idling, so the notification must
        // already be posted when execute returns.
        PushProviderBridge.processPush(FcmPushProvider.class, message("First pitch in 5 minutes")).execute(context);

        ShadowNotificationManager manager = Shadows.shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Exactly one notification: this push produced a single one.
        assertEquals(1, manager.size());
        Notification notification = manager.getAllNotifications().get(0);
        // The category and the icon are the app's own values, which shows the app's factory built
        // the notification.
        assertEquals("com.solmenia", notification.category);
        assertEquals(R.drawable.ic_yes_logo, notification.icon);
        assertEquals("First pitch in 5 minutes",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
