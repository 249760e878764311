package app.helpers

import android.content.Context
import android.content.SharedPreferences
import com.solmenia.mobile.R

/** The app's shared preferences (the file that R.string.shared_pref_file names), as SharedPrefsProvider opens them. */
val Context.sharedPref: SharedPreferences
    get() = getSharedPreferences(getString(R.string.shared_pref_file), Context.MODE_PRIVATE)
