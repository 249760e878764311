/*
 * Airship notification provider that lets the base class extend each builder, then sets the
 * category and the small app icon on it.
 */
package notification;

import android.content.Context;

import com.urbanairship.AirshipConfigOptions;
import com.solmenia.mobile.R;

import androidx.core.app.NotificationCompat;

import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFactory extends AirshipNotificationProvider {
    public NotificationFactory(final Context context, final AirshipConfigOptions airshipConfigOptions) {
        super(context, airshipConfigOptions);
    }

    @Override
    public final NotificationCompat.Builder onExtendBuilder(final Context context, final NotificationCompat.Builder notificationBuilder, final NotificationArguments arguments) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // The base call runs first so these two settings win over anything it set for them; the
        // same builder instance is returned.
        super.onExtendBuilder(context, notificationBuilder, arguments);
        notificationBuilder.setCategory("com.solmenia");
        notificationBuilder.setSmallIcon(R.drawable.ic_yes_logo);
        return notificationBuilder;
    }
}
