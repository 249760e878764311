/*
 * Registers receivers, sends intents and unregisters receivers through the androidx
 * LocalBroadcastManager. If that class is absent at run time, the same call is made by reflection
 * on the support-library class of the same name. When that class is missing too, an error is
 * logged. Other failures in the reflective path are dropped silently.
 */
package tv.ixlelor.easelivesdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.lang.reflect.Method;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import tv.ixlelor.easelivesdk.util.Log2;

public final class BroadcastHelper {
    public static final String TAG = Log2.tag("Overlay");

    /**
     * NoClassDefFoundError is thrown when this code runs without androidx on the classpath;
     * catching it lets the call retry through reflection.
     */
    public static void registerReceiver(Context context, android.content.BroadcastReceiver receiver, IntentFilter filter) {
        try {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        } catch (NoClassDefFoundError ex) {
            try {
                // The class is looked up by name, so this code compiles without a dependency on
                // the support library.
                Class localBroadcastManager = Class.forName("android.support.v4.content.LocalBroadcastManager");

                Method getInstance = localBroadcastManager.getMethod("getInstance", Context.class);
                Method registerReceiver = localBroadcastManager.getMethod("registerReceiver", BroadcastReceiver.class, IntentFilter.class);
                // getInstance is static, so invoke takes null as its target.
                Object instance = getInstance.invoke(null, context);

                registerReceiver.invoke(instance, receiver, filter);
            } catch (ClassNotFoundException e) {
                // Only a missing class is logged. A missing method, an access error, or an
                // exception thrown inside the invoked method (wrapped in
                // InvocationTargetException) falls to the next catch and is ignored.
                Log.e(TAG, "LocalBroadcastManager is required", e);
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered through the same manager in this
     * process, so listeners must register via registerReceiver here.
     */
    public static void sendBroadcast(Context context, Intent intent) {
        try {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (NoClassDefFoundError ex) {
            try {
                Class localBroadcastManager = Class.forName("android.support.v4.content.LocalBroadcastManager");

                Method getInstance = localBroadcastManager.getMethod("getInstance", Context.class);
                // The fallback looks up sendBroadcast with an Intent parameter, matching the
                // direct call above.
                Method sendBroadcast = localBroadcastManager.getMethod("sendBroadcast", Intent.class);
                Object instance = getInstance.invoke(null, context);

                sendBroadcast.invoke(instance, intent);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "LocalBroadcastManager is required", e);
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * Follows the same direct-then-reflective pattern as registerReceiver, passing only the
     * receiver.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (NoClassDefFoundError ex) {
            try {
                Class localBroadcastManager = Class.forName("android.support.v4.content.LocalBroadcastManager");

                Method getInstance = localBroadcastManager.getMethod("getInstance", Context.class);
                Method unregisterReceiver = localBroadcastManager.getMethod("unregisterReceiver", BroadcastReceiver.class);
                Object instance = getInstance.invoke(null, context);

                unregisterReceiver.invoke(instance, receiver);
            } catch (ClassNotFoundException e) {
                // In this method a missing class is reported through Log2.log rather than Log.e.
                Log2.log(TAG, "LocalBroadcastManager is required", e);
            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
