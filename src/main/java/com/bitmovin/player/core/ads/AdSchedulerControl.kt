package com.bitmovin.player.core.ads

import android.view.ViewGroup

/** A part of the ad schedule that is told where ads show and is released with the player. */
interface AdSchedulerControl {
    /** The ad container moves from [contentView]'s old one to [adContainer]. */
    fun setAdContainer(contentView: ViewGroup?, adContainer: ViewGroup?) {}
    fun release()
}

/** The player's ad schedule: ad items wait in it until they are due at the playback time. */
interface AdScheduler2 {
    fun scheduleAd(scheduledAdItem: ScheduledAdItem)
    /** True while a scheduled ad item is due (an ad break is about to play or plays). */
    fun isAdBreakActive(): Boolean
    /** The content was seeked: due items play, pending ones load. */
    fun onSeek()
}
