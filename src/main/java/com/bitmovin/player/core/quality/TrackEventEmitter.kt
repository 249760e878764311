/*
 * Handles a track-selection callback for one period by running the codec-priority selector over
 * the engine's renderers and that period's track groups, then publishing the results to the source
 * store as events tagged with sourceId. onTrackSelected calls three helpers in order: video
 * qualities, then audio qualities, then subtitle tracks. Each helper reads from that single
 * selector result.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.core.audio.AudioTrackQualityMapper
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.framerate.VideoQualityProvider
import com.bitmovin.player.core.source.MediaPeriodInfo
import com.bitmovin.player.core.state.PlayerEvents
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.subtitle3.TrackSelector
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector

import k8.d2_2
import k8.e2_2

import o9.t0_2
import o9.y_2

import ja.a0_2
import ja.t_2

internal class TrackEventEmitter (
    private val sourceId: String,
    private val sourceStore: SourceStore,
    private val videoQualityTranslator: VideoQualityProvider,
    private val subtitleTrackTranslator: TrackSelector,
    private val audioTrackTranslator: AudioTrackQualityMapper,
    private val trackSelector: CodecPriorityTrackSelector,
    private val exoPlayer: PlayerEngine,
) : TrackSelectionCallback2 {
    override fun onTrackSelected(periodId: MediaPeriodInfo, trackGroupArray: t0_2, timeline: d2_2) {
        // The period uid from periodId is wrapped with y_2.b_2 before it goes to the selector.
        val trackSelectorResult = trackSelector.selectTracks(
            exoPlayer.getRenderers(),
            trackGroupArray,
            y_2.b_2(periodId.mediaPeriodId.periodUid),
            timeline,
            true
        )
        emitVideoQualities(periodId, trackSelectorResult)
        emitAudioTracks(periodId, trackSelectorResult)
        emitSubtitleTracks(periodId, trackSelectorResult.d.h)
    }

    private fun emitVideoQualities(
        periodId: MediaPeriodInfo,
        trackSelectorResult: a0_2
    ) {
        // Only the first non-null selection that reports isVideoTrack is used; if there is none,
        // no VideoQualitiesChanged event is emitted.
        trackSelectorResult.c.filterNotNull().firstOrNull {
            it.isVideoTrack()
        }?.let { videoSelection ->
            val videoQualities = videoQualityTranslator.getVideoQualities(
                videoSelection.trackGroup,
                trackSelectorResult.e as t_2.a_2,
            )
            sourceStore.emit(PlayerEvents.VideoQualitiesChanged(sourceId, periodId, videoQualities))
        }
    }

    private fun emitAudioTracks(
        periodId: MediaPeriodInfo,
        trackSelectorResult: a0_2
    ) {
        // A missing period entry or no key marked isDefault gives a null id, which is still passed
        // to the mapper.
        val activeAudioTrack = sourceStore.state.trackStates.value[periodId]?.keys?.find { it.isDefault }

        val audioQualities = audioTrackTranslator.mapTrackQualities(
            trackSelectorResult.d.h,
            trackSelectorResult.e as t_2.a_2,
            activeAudioTrack?.id
        )

        sourceStore.emit(PlayerEvents.AudioQualitiesChanged(sourceId, periodId, audioQualities))
    }

    private fun emitSubtitleTracks(
        periodId: MediaPeriodInfo,
        trackGroups: List<e2_2.a_2>
    ) {
        val tracks = subtitleTrackTranslator.selectTracks(
            trackGroups,
        )
        // Side-loaded tracks are emitted per source without periodId, while manifest tracks are
        // tied to the given period.
        sourceStore.emit(PlayerEvents.SubtitleTracksChanged(sourceId, tracks.sideLoadedSubtitleTracks))
        sourceStore.emit(PlayerEvents.SubtitleTrackGroupChanged(sourceId, periodId, tracks.manifestSubtitleTracks))
    }
}
