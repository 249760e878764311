// A stand-in for Airship's UALog (com.urbanairship, not served): logs through android.util.Log.
package com.urbanairship;

import android.util.Log;

public final class UALog {

    private static final String TAG = "UALib";

    private UALog() {
    }

    public static void v(String message, Object... args) {
        Log.v(TAG, String.format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, String.format(message, args));
    }
}
