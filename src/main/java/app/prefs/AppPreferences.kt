package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.account.SharedPrefsProvider

/**
 * The app's main preference file (the same one UserPreferences reads), opened on first use.
 */
class AppPreferences(context: Context) {
    val sharedPref: SharedPreferences by lazy { SharedPrefsProvider(context).invoke() as SharedPreferences }
}
