package app.subscription

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/** The device facts the account calls send with a sign-in or registration. */
object DeviceInfo {
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    fun getDeviceName(): String = Build.MANUFACTURER ?: ""

    fun getModelNo(): String = Build.MODEL ?: ""
}
