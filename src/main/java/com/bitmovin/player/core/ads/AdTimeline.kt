package com.bitmovin.player.core.ads

/**
 * Orders scheduled ad items by the time they play at in content of [duration] seconds (the
 * timeline's length): positions such as "post" or "50%" resolve against it.
 */
class AdTimeline(var duration: Double) : Comparator<ScheduledAdItem> {
    override fun compare(a: ScheduledAdItem, b: ScheduledAdItem): Int =
        a.getScheduledTime(duration).compareTo(b.getScheduledTime(duration))
}
