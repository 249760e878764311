package com.solmenia.common.usecases.airship;

import android.content.Context;

import b2.p_2;

import cj.u_2;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.push.b_2;

import config.AirshipEnvironment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import notification.NotificationFactory;

public final class AirshipAutopilot extends Autopilot {

    public Context appContext;

    @Override
    public final void a(UAirship uaAirship) {
        Intrinsics.checkNotNullParameter(uaAirship, "airship");
        u_2 featureSet = uaAirship.r;
        int[] features = {64};
        int enabledFeatures = featureSet.d;
        featureSet.g(u_2.b(features) | enabledFeatures);
        b_2 pushManager = uaAirship.h;
        if (!pushManager.p()) {
            pushManager.l.o("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", true);
            pushManager.l.o("com.urbanairship.push.REQUEST_PERMISSION_KEY", true);
            hk.k_2 delegate = pushManager.w;
            Objects.requireNonNull(delegate);
            pushManager.j(new p_2(delegate, 3));
            pushManager.w();
        }

        Context context = this.appContext;
        if (context != null) {
            b_2 targetPushManager = uaAirship.h;
            AirshipConfigOptions configOptions = uaAirship.d;
            Intrinsics.checkNotNullExpressionValue(configOptions, "airship.airshipConfigOptions");
            targetPushManager.j = new NotificationFactory(context, configOptions);
        }
    }

    @Override
    public final AirshipConfigOptions e(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;

        AirshipConfigOptions.a_2 builder = new AirshipConfigOptions.a_2();
        builder.e = "AIRSHIP_KEY_PLACEHOLDER_1";
        builder.f_4 = "AIRSHIP_KEY_PLACEHOLDER_2";
        builder.c = "AIRSHIP_KEY_PLACEHOLDER_3";
        builder.d = "AIRSHIP_KEY_PLACEHOLDER_4";
        AirshipEnvironment environment = AirshipEnvironment.INSTANCE;
        Boolean production = Boolean.TRUE;
        Intrinsics.checkNotNullExpressionValue(production, "AIRSHIP_PRODUCTION");
        builder.p = production;
        return builder.b();
    }
}
