package util

import android.app.Activity
import android.os.Build
import app.subscription.getScreenWidth as screenWidthOf

/** The device's maker and model, as the overlay and the bets page take them. */
object DeviceUtils {
    fun getManufacturer(): String = Build.MANUFACTURER

    fun getModel(): String = Build.MODEL
}

/** The usable width of the screen in pixels. */
fun Activity.getScreenWidth(): Int = screenWidthOf(this)
