package za;

import android.content.Context;

/**
 * Launches an ad overlay. No ad overlay activity is registered here, so nothing is launched.
 */
public final class a_2 {

    public static boolean b(Context context, g_2 launchInfo, Object listener, Object extras) {
        return false;
    }
}
