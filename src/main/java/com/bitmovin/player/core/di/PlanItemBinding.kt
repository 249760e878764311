package com.bitmovin.player.core.di

import com.bitmovin.player.core.metadata.MetadataEntry
import com.bitmovin.player.core.util.CompositeScheduler
import com.bitmovin.player.core.util.CueScheduler
import com.bitmovin.player.core.util.MetadataSchedule
import com.bitmovin.player.core.util.Timeline

/**
 * The module of the player's metadata schedules: each schedule is a new [CueScheduler]; the
 * playback timeline is the three schedules together (each call reaches every one, in order).
 */
object PlanItemBinding {
    fun sourceState(): MetadataSchedule<MetadataEntry> = CueScheduler()

    fun sourceStateAlt(): MetadataSchedule<MetadataEntry> = CueScheduler()

    fun providePlaybackState(
        first: MetadataSchedule<MetadataEntry>,
        second: MetadataSchedule<MetadataEntry>,
        third: MetadataSchedule<MetadataEntry>,
    ): Timeline<MetadataEntry> = CompositeScheduler(listOf(first, second, third))
}
