package tv.ixlelor.easelivesdk.util;

import android.util.Log;

/**
 * Log helper of the overlay code: tags are prefixed so the overlay's lines can be told apart.
 */
public final class Log2 {
    private Log2() {
    }

    public static String tag(String name) {
        return "Overlay." + name;
    }

    public static String makeTag(String name) {
        return tag(name);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
