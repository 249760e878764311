package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.audioselection.AudioSelection
import com.bitmovin.player.core.quality.TrackQualitiesKt
import com.bitmovin.player.core.source.matchesPeriodId

/** The audio selection of the source's current period, or null when it has none yet. */
internal fun SourceState.getSelectedSourceEntry(): AudioSelection? =
    periodSelections.value.entries.firstOrNull { it.key.matchesPeriodId(currentPeriod.value) }?.value

/** The audio tracks of the current period; null when the store knows no such period. */
internal fun SourceState.getAudioTracks(): List<AudioTrack>? =
    periodTracks.value.entries.firstOrNull { it.key.matchesPeriodId(currentPeriod.value) }?.value?.keys?.toList()

/** The qualities of the current period's selected audio track; null without that period or selection. */
internal fun SourceState.getAudioQualities(): List<AudioQuality>? = TrackQualitiesKt.getAudioQualities(this, currentPeriod.value)

/** The video qualities of the current period; null when the store knows no such period. */
internal fun SourceState.getVideoQualities(): List<VideoQuality>? = TrackQualitiesKt.getVideoQualities(this, currentPeriod.value)
