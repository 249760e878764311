/*
 * Configures the Airship SDK through its Autopilot hook. createAirshipConfigOptions saves the
 * context and supplies the app keys with production mode on. onAirshipReady then enables a privacy
 * feature, switches user notifications on and installs a NotificationFactory as the notification
 * provider.
 */
package com.solmenia.common.usecases.airship;

import android.content.Context;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import config.AirshipEnvironment;

import kotlin.jvm.internal.Intrinsics;

import notification.NotificationFactory;

public final class AirshipAutopilot extends Autopilot {

    /**
     * Set only by createAirshipConfigOptions; while it is null, onAirshipReady installs no
     * NotificationFactory.
     */
    public Context appContext;

    @Override
    public final void onAirshipReady(UAirship uaAirship) {
        Intrinsics.checkNotNullParameter(uaAirship, "airship");
        PrivacyManager featureSet = uaAirship.getPrivacyManager();
        int[] features = {64};
        featureSet.enable(features);
        PushManager pushManager = uaAirship.getPushManager();
        // User notifications are switched on at each ready callback whenever they are found off.
        if (!pushManager.getUserNotificationsEnabled()) {
            pushManager.setUserNotificationsEnabled(true);
        }

        Context context = this.appContext;
        if (context != null) {
            PushManager targetPushManager = uaAirship.getPushManager();
            AirshipConfigOptions configOptions = uaAirship.getAirshipConfigOptions();
            Intrinsics.checkNotNullExpressionValue(configOptions, "airship.airshipConfigOptions");
            targetPushManager.setNotificationProvider(new NotificationFactory(context, configOptions));
        }
    }

    @Override
    public final AirshipConfigOptions createAirshipConfigOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;

        AirshipConfigOptions.Builder builder = new AirshipConfigOptions.Builder();
        builder.setProductionAppKey("AIRSHIP_KEY_PLACEHOLDER_1");
        builder.setProductionAppSecret("AIRSHIP_KEY_PLACEHOLDER_2");
        builder.setDevelopmentAppKey("AIRSHIP_KEY_PLACEHOLDER_3");
        builder.setDevelopmentAppSecret("AIRSHIP_KEY_PLACEHOLDER_4");
        AirshipEnvironment environment = AirshipEnvironment.INSTANCE;
        // Production is always on here, so the builder uses the production key and secret; the
        // development pair is configured but not selected.
        Boolean production = Boolean.TRUE;
        Intrinsics.checkNotNullExpressionValue(production, "AIRSHIP_PRODUCTION");
        builder.setInProduction(production);
        return builder.build();
    }
}
