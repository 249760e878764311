// A stand-in for Airship's Autopilot (com.urbanairship, not served): automaticTakeOff reads the class named by
// the manifest meta-data "com.urbanairship.autopilot", asks it for the config options and takes off with it.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Autopilot implements UAirship.OnReadyCallback {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Application application) {
        if (UAirship.isFlying(application)) {
            return;
        }
        Autopilot autopilot = null;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData == null ? null : metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className != null) {
                autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | ClassCastException e) {
            Log.e("Autopilot", "Unable to load the autopilot", e);
        }
        if (autopilot == null) {
            return;
        }
        // Airship's Autopilot first checks isReadyForTakeOff on the instance; this stub takes off
        // without asking.
        UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot);
    }

    public static void automaticTakeOff(Context context) {
        automaticTakeOff((Application) context.getApplicationContext());
    }

    @Override
    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
