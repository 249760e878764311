package app.prefs;

import android.content.SharedPreferences;

import app.account.UserPreferences;

/**
 * Writes one string into the main preference file of UserPreferences (the helper that UserAccount
 * and UserPreferences call; it was not in the tree).
 */
public final class SharedPrefsHelper {
    public static void putString(UserPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.getSharedPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }
}
