package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.audioselection.AudioSelection
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.source.MediaPeriodIdKt
import com.bitmovin.player.core.source.MediaPeriodInfo
import com.bitmovin.player.core.source.MediaSourceKey
import com.bitmovin.player.core.source.matchesPeriodId
import com.bitmovin.player.core.store.SourceStoreAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The source's store under the name some of its readers use. */
typealias InternalStore = SourceStore

/** One source's store: its state, changed only through actions for that source. */
class SourceStore(val sourceId: String) {
    val loadingState = MutableStateFlow(LoadingState.Unloaded)

    /** The source's tracks and selections as the track processors read them. */
    @get:JvmName("getSourceState") internal val sourceState = SourceState(sourceId)

    // The processors read the same state under these names.
    @get:JvmName("getState") internal val state get() = sourceState
    internal val playbackState get() = sourceState
    internal val source get() = sourceState
    internal val castState get() = sourceState
    internal val connection get() = sourceState
    @get:JvmName("getPlayerState") internal val playerState get() = sourceState

    @Synchronized
    fun dispatch(action: StoreAction) {
        when (action) {
            is PlayerEvents.LoadingStateAction -> if (action.sourceId == sourceId) loadingState.value = action.loadingState
            is PlayerEvents.ForcedSubtitleSelected ->
                if (action.sourceId == sourceId) sourceState.subtitleTrack.flow.value = action.subtitleTrack
            is PlayerEvents.AudioQualityChanged -> if (action.sourceId == sourceId) sourceState.periodSelections.flow.update {
                it + (action.periodId to AudioSelection(action.track, action.quality, action.auto))
            }
            is CastAction.SetConnectionState -> sourceState.connectionState.flow.value = action.connectionState
            is SourceStoreAction.SetTimelineState -> if (action.sourceId == sourceId) sourceState.sourceState.flow.value = action.state
            is PlayerEvents.AudioTrackSelected -> if (action.sourceId == sourceId) {
                sourceState.playbackAudioQuality.flow.value = action.quality
                val track = action.track ?: return
                sourceState.periodSelections.flow.update {
                    it + (action.periodId to AudioSelection(track, action.quality, it[action.periodId]?.isQualityAutoSelected ?: true))
                }
            }
            is PlayerEvents.SetAudioQuality -> if (action.sourceId == sourceId) sourceState.localPreferredAudioQuality.flow.value = action.audioQuality
            is PlayerEvents.SetVideoQuality -> if (action.sourceId == sourceId) sourceState.videoQuality.flow.value = action.videoQuality
            is PlayerEvents.SetAudioTrack -> if (action.sourceId == sourceId) sourceState.periodSelections.flow.update {
                val periodId = it.keys.firstOrNull { period -> period.matchesPeriodId(sourceState.currentPeriod.value) } ?: return
                it + (periodId to AudioSelection(action.audioTrack, null, it[periodId]?.isQualityAutoSelected ?: true))
            }
            is PlayerEvents.SetRemoteAudioTrack -> if (action.sourceId == sourceId) sourceState.remoteAudioSelection.flow.value = action.audioTrack
            is PlayerEvents.SetSubtitleTrack -> if (action.sourceId == sourceId) sourceState.subtitleTrack.flow.value = action.subtitleTrack
            is PlayerEvents.SubtitleSelectAction -> if (action.sourceId == sourceId) sourceState.remoteSelectedSubtitleTrack.flow.value = action.subtitleTrack
            is PlayerEvents.AudioDownloadQuality -> if (action.sourceId == sourceId) sourceState.audioDownloadQuality.flow.value = action.audioQuality
            is PlayerEvents.VideoDownloadQuality -> if (action.sourceId == sourceId) sourceState.videoDownloadQuality.flow.value = action.videoQuality
            else -> Unit
        }
    }
}

/** A source's tracks and selections: by period where the engine reports them per period, and the cast receiver's. */
internal class SourceState(sourceId: String) {
    /** The key of the source (or playlist entry) now playing, which picks the current period's entries. */
    val currentPeriod = StateProperty<MediaSourceKey>(MediaSourceKey.SourceKey(sourceId))
    val currentSource get() = currentPeriod
    val sourceKey get() = currentPeriod
    val keyFlow get() = currentPeriod
    val activePeriodId get() = currentPeriod

    /** The source's own (side-loaded) subtitle tracks. */
    val subtitleTracks = StateProperty<List<SubtitleTrack>>(emptyList())
    /** The subtitle tracks each period brings. */
    val periodSubtitleTracks = StateProperty<Map<MediaPeriodInfo, List<SubtitleTrack>>>(emptyMap())
    /** Tracks of the last period that are no longer available. */
    val removedSubtitleTracks = StateProperty<List<SubtitleTrack>>(emptyList())
    val remoteSubtitleTracks = StateProperty<List<SubtitleTrack>>(emptyList())
    /** The selected subtitle track. */
    val subtitleTrack = StateProperty<SubtitleTrack?>(null)

    /** The audio tracks with their qualities, by period. */
    val periodTracks = StateProperty<Map<MediaPeriodInfo, Map<AudioTrack, List<AudioQuality>>>>(emptyMap())
    /** The audio selection, by period. */
    val periodSelections = StateProperty<Map<MediaPeriodInfo, AudioSelection>>(emptyMap())
    val audioQualities get() = periodSelections
    val audioSelections get() = periodSelections
    val periodsFlow get() = periodSelections
    /** The audio quality the user prefers here, [AudioQualities.AUTO_QUALITY] for the player's pick; null for none. */
    val localPreferredAudioQuality = StateProperty<AudioQuality?>(null)
    val remoteAudioTracks = StateProperty<List<AudioTrack>>(emptyList())
    val remoteAudioSelection = StateProperty<AudioTrack?>(null)
    val selectedAudioTrackFlow get() = remoteAudioSelection

    /** The playback position in seconds. */
    val playhead = StateProperty(0.0)
    val connectionState = StateProperty(ConnectionState.Disconnected)

    /** The source's timeline window (start, duration, live or VOD); null until the engine's timeline has one. */
    val sourceState = StateProperty<com.bitmovin.player.core.playback2.SourceState?>(null)
    val timelineState get() = sourceState

    /** The audio tracks with their qualities, by period (the track selection's name). */
    val availableAudioQualities get() = periodTracks
    /** The audio quality the engine's track selection plays now; null before one. */
    val playbackAudioQuality = StateProperty<AudioQuality?>(null)
    /** The source's periods the store knows (those with tracks), under the track change listener's name. */
    val mediaPeriodInfos get() = periodTracks
    /** The video qualities, by period. */
    val availableVideoQualities = StateProperty<Map<MediaPeriodInfo, List<com.bitmovin.player.api.media.video.quality.VideoQuality>>>(emptyMap())
    /** The video quality selected through the API ([com.bitmovin.player.core.framerate.VideoQualityConstants.AUTOMATIC]: the player's pick); null for none. */
    val videoQuality = StateProperty<com.bitmovin.player.api.media.video.quality.VideoQuality?>(null)
    /** The audio / video quality being downloaded now (the last downstream format's); null for none. */
    val audioDownloadQuality = StateProperty<AudioQuality?>(null)
    val videoDownloadQuality = StateProperty<com.bitmovin.player.api.media.video.quality.VideoQuality?>(null)
    /** The subtitle track picked while casting (the receiver's; null: off). */
    val remoteSelectedSubtitleTrack = StateProperty<SubtitleTrack?>(null)
}

/** The subtitle tracks available now: the source's own and the current period's, less those gone. */
internal fun SourceState.getSubtitleTracks(): List<SubtitleTrack> {
    val periodTracks = periodSubtitleTracks.value
    val periodId = periodTracks.keys.firstOrNull { MediaPeriodIdKt.matchesPeriodId(it, currentPeriod.value) }
    return subtitleTracks.value + periodTracks[periodId].orEmpty() - removedSubtitleTracks.value.toSet()
}
