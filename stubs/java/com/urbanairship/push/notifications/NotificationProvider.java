// A stand-in for Airship's NotificationProvider (com.urbanairship.push.notifications, not served).
package com.urbanairship.push.notifications;

import android.content.Context;

import com.urbanairship.push.PushMessage;

/**
 * Unlike Airship's interface, it omits onNotificationCreated.
 */
public interface NotificationProvider {

    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    NotificationResult onCreateNotification(Context context, NotificationArguments arguments);
}
