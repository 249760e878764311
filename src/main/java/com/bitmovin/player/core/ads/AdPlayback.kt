package com.bitmovin.player.core.ads

/** Plays the ad items the schedule hands it, one at a time, and controls the ad that plays. */
interface AdPlayback {
    fun scheduleAdItem(scheduledAdItem: ScheduledAdItem)
    /** Plays [scheduledAdItem] once the ads before it have played. */
    fun play(scheduledAdItem: ScheduledAdItem) = scheduleAdItem(scheduledAdItem)
    fun isAd(): Boolean
    fun play()
    fun pause()
    fun skip()
    fun release()
    /** The ad view group changed from [oldGroup] to [newGroup]: an ad that cannot move there is discarded. */
    fun onAdViewGroupChanged(oldGroup: android.view.ViewGroup?, newGroup: android.view.ViewGroup) {}
}
