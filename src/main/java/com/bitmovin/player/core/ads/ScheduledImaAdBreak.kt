/*
 * Builds IMA ad breaks that carry their schedule time and the index of the fallback tag in use,
 * passing the config fields up to ScheduledAdBreakConfig. Every secondary constructor ends in the
 * primary one: one derives the time and fallback index from a ScheduledAdItem, one copies the
 * fields of an ImaAdBreakConfig, and one makes a bare break with no fallback tags, skip offset or
 * content replacement.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig

/** [ImaAdBreak] implementation for scheduling and tracking ads internally. */
internal class ScheduledImaAdBreak(
    id: String,
    override val scheduleTime: Double,
    replaceContentDuration: Double?,
    fallbackTags: Array<AdTag>,
    position: String,
    skippableAfter: Double?,
    tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = mutableListOf(),
) : ImaAdBreak,
        ScheduledAdBreakConfig(
            id,
            position,
            skippableAfter,
            tag,
            fallbackTags,
            replaceContentDuration,
        ) {
    /**
     * The time comes from scheduledAdItem.getScheduledTime(time), and the config is rebuilt from
     * the item for the given tag type before being passed to the config-based constructor.
     */
    constructor(scheduledAdItem: ScheduledAdItem, time: Double, type: AdTagType) : this(
        ScheduledAdBreakConfig(scheduledAdItem, type),
        scheduledAdItem.getScheduledTime(time),
        fallbackIndexOf(scheduledAdItem),
    )

    constructor(
        config: ImaAdBreakConfig,
        time: Double,
        currentFallbackIndex: Int?,
    ) : this(
        config.id,
        time,
        config.replaceContentDuration,
        config.fallbackTags,
        config.position,
        config.skippableAfter,
        config.tag,
        currentFallbackIndex,
    )

    constructor(
        id: String,
        scheduleTime: Double,
        position: String,
        tag: AdTag,
    ) : this(
        id,
        scheduleTime,
        replaceContentDuration = null,
        fallbackTags = emptyArray(),
        position = position,
        skippableAfter = null,
        tag = tag,
        currentFallbackIndex = null,
    )

    companion object {
        // A fallbackIndex of 0 maps to null and any other value n maps to n - 1; for example, 2
        // gives 1.
        private fun fallbackIndexOf(scheduledAdItem: ScheduledAdItem) =
            if (scheduledAdItem.fallbackIndex == 0) {
                null
            } else {
                scheduledAdItem.fallbackIndex - 1
            }
    }
}
