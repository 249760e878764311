package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.account.SharedPrefsProvider
import app.account.UserPreferences

/**
 * The app's main preference file (the same one UserPreferences reads), opened on first use.
 */
class AppPreferences(private val context: Context) {
    val sharedPref: SharedPreferences by lazy { SharedPrefsProvider(context).invoke() as SharedPreferences }

    /** The device id the playback and overlay requests send (kept by UserPreferences). */
    fun getDeviceId(): String = UserPreferences(context).getDeviceId()
}
