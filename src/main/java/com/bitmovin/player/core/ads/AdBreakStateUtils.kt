package com.bitmovin.player.core.ads

/** Reads the ad break state of the store. */
object AdBreakStateUtils {
    @JvmStatic
    fun isAdBreakActive(adBreakState: Boolean?): Boolean = adBreakState == true

    /** True while the store's ad break flag is set. */
    @JvmStatic
    fun isAdBreak(adBreakState: Boolean?): Boolean = isAdBreakActive(adBreakState)
}
