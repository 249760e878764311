package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdItem

/**
 * An ad item the player scheduled. Of its sources, the one at [currentSourceIndex] plays now: the
 * first is the main tag, the ones after it are fallbacks tried in order.
 */
class ScheduledAdItem(val adItem: AdItem) {
    var currentSourceIndex: Int = 0

    val sourceCount: Int
        get() = adItem.sources.size

    /** 0 while the main tag plays, k while the k-th source (the (k-1)-th fallback) plays. */
    val fallbackIndex: Int
        get() = currentSourceIndex

    /** The time in seconds the item plays at in content of [duration] seconds (-1 when its position can't be read). */
    fun getScheduledTime(duration: Double): Double = AdItem.convertPositionToTime(adItem.position, duration)
}
