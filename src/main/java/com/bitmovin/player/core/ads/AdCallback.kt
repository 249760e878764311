package com.bitmovin.player.core.ads

/** Hears which scheduled ad item the IMA ad controller starts playing. */
fun interface AdCallback {
    fun setCurrentAd(scheduledAdItem: ScheduledAdItem)
}
