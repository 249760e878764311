// Stand-in for the global database bookkeeping of the Adobe Pass AccessEnabler SDK, which is not
// served. Apps that carry the SDK share one database: each app registers the URI of its own
// provider, and the URI elected as the global one (its own until another app's answer or an
// election says otherwise) is kept in this app's preferences.
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public final class GlobalDatabaseHelper {
    private static final String PREFS = "adobepass_global_database";
    private static final String LOCAL = "local_database_uri";
    private static final String GLOBAL = "global_database_uri";

    private GlobalDatabaseHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Registers this app's own database; it is the global one until another is elected. */
    public static void registerDatabaseUri(Context context, String uri) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor edit = prefs.edit().putString(LOCAL, uri);
        if (prefs.getString(GLOBAL, null) == null) {
            edit.putString(GLOBAL, uri);
        }
        edit.apply();
    }

    public static Uri getDatabaseUri(Context context) {
        return getGlobalDatabaseUri(context);
    }

    public static Uri getGlobalDatabaseUri(Context context) {
        String uri = prefs(context).getString(GLOBAL, null);
        return uri == null ? null : Uri.parse(uri);
    }

    /** Takes the URI that an election named as the global database. */
    public static void electGlobalDatabaseUri(Context context, String uri) {
        if (uri != null) {
            prefs(context).edit().putString(GLOBAL, uri).apply();
        }
    }

    /** The elected database is gone: falls back to this app's own. */
    public static void resetDatabaseUri(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putString(GLOBAL, prefs.getString(LOCAL, null)).apply();
    }
}
