package notification;

import android.content.Context;

import com.urbanairship.AirshipConfigOptions;
import com.solmenia.mobile.R;

import e0.v_2;

import nl.a_2;
import nl.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds notifications through the base factory, then applies this app's own settings on top of
 * what the base produced.
 */
public final class NotificationFactory extends a_2 {
    public NotificationFactory(final Context context, final AirshipConfigOptions airshipConfigOptions) {
        super(context, airshipConfigOptions);
    }

    @Override
    public final v_2 d(final Context context, final v_2 notificationBuilder, final d_2 arguments) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // The base configuration runs first, so the two assignments below override any values it
        // set.
        super.d(context, notificationBuilder, arguments);
        // Each call assigns this same fixed string.
        notificationBuilder.B = "com.solmenia";
        notificationBuilder.F.icon = R.drawable.ic_yes_logo;
        return notificationBuilder;
    }
}
