package app.subscription

import android.content.Context
import android.os.Build

/** The device as the billing backend registers it: phone or tablet, its name and its model. */
object DeviceInfo {
    /** The is_tablet resource tells tablets (smallest width 600 dp and up) from phones. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(com.bitmovin.player.R.bool.is_tablet)

    /** Maker and model, e.g. "Maker Model-1". */
    @JvmStatic
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @JvmStatic
    fun getModelNo(): String = Build.MODEL
}
