package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdSourceType

/** When a scheduled ad item loads and plays, at playback [time] in content of [duration] seconds (null: not known yet). */
object AdItemScheduling {
    /**
     * The item's time in seconds; null when it can't be placed: its position is relative to the
     * duration ("post", "n%") and the duration is not known, or the position can't be read.
     */
    private fun scheduledTime(adItem: ScheduledAdItem, duration: Double?): Double? {
        val position = adItem.adItem.position.trim()
        if ((duration == null || duration < 0) && (position == "post" || position.endsWith("%"))) return null
        return adItem.getScheduledTime(duration ?: -1.0).takeIf { it >= 0 }
    }

    /** Due once playback reaches the item's time. */
    fun isDue(adItem: ScheduledAdItem, time: Double, duration: Double?): Boolean {
        val scheduledTime = scheduledTime(adItem, duration) ?: return false
        return time >= scheduledTime
    }

    /** Loads [AdItem.preloadOffset] seconds before the item is due. */
    fun shouldLoad(adItem: ScheduledAdItem, time: Double, duration: Double?): Boolean {
        val scheduledTime = scheduledTime(adItem, duration) ?: return false
        return time >= scheduledTime - adItem.adItem.preloadOffset
    }
}

/** The source a scheduled ad item plays now. */
object AdItemSourceResolver {
    fun sourceType(adItem: ScheduledAdItem): AdSourceType =
        adItem.adItem.sources.getOrNull(adItem.currentSourceIndex)?.type ?: AdSourceType.Unknown
}
