package ab;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the ad overlay's activity from the given context.
 */
public final class j1_2 {

    public static void o(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
