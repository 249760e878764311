package com.bitmovin.player.base.internal.util

import android.os.Build

/** What the player reads of the device it runs on. */
object EnvironmentUtil {
    @JvmStatic
    fun getBuildSdkInt(): Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun getDeviceName(): String = Build.DEVICE ?: ""

    @JvmStatic
    fun getModelName(): String = Build.MODEL ?: ""
}
