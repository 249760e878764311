package com.bitmovin.player.core.ads

/** Reads the ad break state of the store. */
object AdBreakStateUtils {
    @JvmStatic
    fun isAdBreakActive(adBreakState: Boolean?): Boolean = adBreakState == true
}
