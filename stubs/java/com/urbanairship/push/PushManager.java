// A stand-in for Airship's PushManager (com.urbanairship.push, not served): keeps the user-notifications
// setting, and shows each received message through the notification provider the app set (the app's
// NotificationFactory), on the default channel.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.PreferenceDataStore;
import com.urbanairship.PrivacyManager;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.push.notifications.NotificationResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    public static final String USER_NOTIFICATIONS_ENABLED_KEY = "com.urbanairship.push.USER_NOTIFICATIONS_ENABLED";
    public static final String REQUEST_PERMISSION_KEY = "com.urbanairship.push.REQUEST_PERMISSION_KEY";

    private final Context context;
    private final PreferenceDataStore preferenceDataStore;
    private final PrivacyManager privacyManager;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private NotificationProvider notificationProvider;

    public PushManager(Context context, PreferenceDataStore preferenceDataStore, AirshipConfigOptions options,
                       PrivacyManager privacyManager) {
        this.context = context;
        this.preferenceDataStore = preferenceDataStore;
        this.privacyManager = privacyManager;
        this.notificationProvider = new AirshipNotificationProvider(context, options);
    }

    public boolean getUserNotificationsEnabled() {
        return preferenceDataStore.getBoolean(USER_NOTIFICATIONS_ENABLED_KEY, false);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        preferenceDataStore.put(USER_NOTIFICATIONS_ENABLED_KEY, enabled);
        if (enabled) {
            // Only a flag is stored here, while Airship's PushManager can also prompt for the
            // notification permission when enabled.
            preferenceDataStore.put(REQUEST_PERMISSION_KEY, true);
        }
    }

    /** Opted in: push is enabled, the user allows notifications and the system does too. */
    public boolean isOptIn() {
        return privacyManager.isEnabled(PrivacyManager.FEATURE_PUSH) && getUserNotificationsEnabled()
                && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(NotificationProvider notificationProvider) {
        this.notificationProvider = notificationProvider;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void removePushListener(PushListener listener) {
        pushListeners.remove(listener);
    }

    /** Shows the message when opted in and a provider builds a notification, then tells the listeners. */
    void onPushReceived(PushMessage message) {
        boolean posted = false;
        NotificationProvider provider = notificationProvider;
        if (isOptIn() && provider != null && message.getAlert() != null) {
            NotificationArguments arguments = provider.onCreateNotificationArguments(context, message);
            ensureChannel(arguments.getNotificationChannelId());
            NotificationResult result = provider.onCreateNotification(context, arguments);
            Notification notification = result.getNotification();
            // Any status other than OK is dropped here, while Airship schedules a RETRY result to
            // be tried again later.
            if (result.getStatus() == NotificationResult.OK && notification != null) {
                NotificationManagerCompat.from(context)
                        .notify(arguments.getNotificationTag(), arguments.getNotificationId(), notification);
                posted = true;
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }

    private void ensureChannel(String channelId) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(channelId) == null) {
                // A missing channel is made with a fixed name and default importance, while
                // Airship creates channels through its notification channel registry.
                manager.createNotificationChannel(
                        new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
