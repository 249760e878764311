// A stand-in for Airship's AirshipNotificationProvider (com.urbanairship.push.notifications, not served):
// builds the notification of a push from its title and alert, then lets a subclass extend the builder.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

public class AirshipNotificationProvider implements NotificationProvider {

    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";

    private final String defaultChannelId;
    private final int smallIconId;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
        this.defaultChannelId = configOptions.notificationChannel != null
                ? configOptions.notificationChannel : DEFAULT_NOTIFICATION_CHANNEL;
        this.smallIconId = configOptions.notificationIcon != 0
                ? configOptions.notificationIcon : context.getApplicationInfo().icon;
    }

    @Override
    public NotificationArguments onCreateNotificationArguments(Context context, PushMessage message) {
        String sendId = message.getSendId();
        // Ids here are the send id's hash or the current time, while Airship's provider draws ids
        // from its NotificationIdGenerator.
        int id = sendId != null ? sendId.hashCode() : (int) System.currentTimeMillis();
        // Every message goes to the default channel in this stub, while Airship's provider uses
        // the channel a push names when it has one.
        return NotificationArguments.newBuilder(message)
                .setNotificationChannelId(defaultChannelId)
                .setNotificationId(null, id)
                .build();
    }

    @Override
    public NotificationResult onCreateNotification(Context context, NotificationArguments arguments) {
        PushMessage message = arguments.getMessage();
        String title = message.getTitle() != null
                ? message.getTitle() : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                .setContentTitle(title)
                .setContentText(message.getAlert())
                .setAutoCancel(true)
                .setSmallIcon(smallIconId);
        builder = onExtendBuilder(context, builder, arguments);
        Notification notification = builder.build();
        return NotificationResult.notification(notification);
    }

    public NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder,
                                                      NotificationArguments arguments) {
        return builder;
    }
}
