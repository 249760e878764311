// A stand-in for Airship's NotificationArguments (com.urbanairship.push.notifications, not served).
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

/**
 * Holds a notification id, tag, channel id and push message, set through Builder; an unset id is
 * 0, an unset tag null, and the channel starts at
 * AirshipNotificationProvider.DEFAULT_NOTIFICATION_CHANNEL.
 */
public class NotificationArguments {

    private final int notificationId;
    private final String notificationTag;
    private final String notificationChannelId;
    private final PushMessage message;

    private NotificationArguments(Builder builder) {
        this.notificationId = builder.notificationId;
        this.notificationTag = builder.notificationTag;
        this.notificationChannelId = builder.notificationChannelId;
        this.message = builder.message;
    }

    public static Builder newBuilder(PushMessage message) {
        return new Builder(message);
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationTag() {
        return notificationTag;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public static final class Builder {
        private final PushMessage message;
        private int notificationId;
        private String notificationTag;
        private String notificationChannelId = AirshipNotificationProvider.DEFAULT_NOTIFICATION_CHANNEL;

        private Builder(PushMessage message) {
            this.message = message;
        }

        public Builder setNotificationId(String tag, int id) {
            this.notificationTag = tag;
            this.notificationId = id;
            return this;
        }

        public Builder setNotificationChannelId(String channelId) {
            this.notificationChannelId = channelId;
            return this;
        }

        public NotificationArguments build() {
            return new NotificationArguments(this);
        }
    }
}
