/*
 * Stateless adapter whose four shared instances each expose one small operation: formatting an
 * app's minimum SDK level, reading a value through UAirship, forwarding a string to TextHandler,
 * or returning Unit.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bitmovin.player.core.format.ValueFormatter;
import com.urbanairship.UAirship;

import java.util.Map;

import kotlin.Unit;

public final class AirshipBridge implements ValueFormatter, mg.f_2.a_2, gk.b_2, nk.o_2 {

    public static final AirshipBridge MIN_SDK_FORMATTER = new AirshipBridge();
    public static final AirshipBridge AIRSHIP_SUPPLIER = new AirshipBridge();
    public static final AirshipBridge STRING_CONSUMER = new AirshipBridge();
    public static final AirshipBridge UNIT_PROVIDER = new AirshipBridge();

    public AirshipBridge() {
    }

    @Override
    public final String format(Object obj) {
        Context context = (Context) obj;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Yields for example "21" when minSdkVersion is 21, or an empty string when the context
        // has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final Object get() {
        return UAirship.n().i.l();
    }

    @Override
    public final void a(String str) {
        TextHandler.handle(str);
    }

    @Override
    public final Object d(int i2, Map map, String str) {
        // All three arguments are ignored.
        return Unit.INSTANCE;
    }
}
