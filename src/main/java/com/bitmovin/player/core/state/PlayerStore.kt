package com.bitmovin.player.core.state

import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.store.SourceStoreAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.reflect.KClass

/** The player's store: the playback state and the player-wide state, changed only through actions. */
class PlayerStore : ActionDispatcher, ActionStore {
    override val state = StoreState()
    val playbackState = PlaybackState()
    /** The ad break flag under the name PlayerStateTracker reads (playerState.connectionState). */
    val playerState = AdBreakFlag(state.adBreakState)

    class AdBreakFlag(val connectionState: kotlinx.coroutines.flow.StateFlow<Boolean>)

    class PlaybackState {
        val activeSourceId = MutableStateFlow<String?>(null)
        /** The playback phase and the seek in progress under PlayerStateTracker's names. */
        val phase get() = state
        val streamState get() = seekAction
        /** Duration in seconds by source id. */
        val durations = MutableStateFlow<Map<String, Double>>(emptyMap())
        /** The playlist's source ids, in order. */
        val sourceIds = MutableStateFlow<List<String>>(emptyList())
        /** The playback time in seconds. */
        val time = StateProperty(0.0)
        /** The seek or time shift in progress. */
        val seekAction = MutableStateFlow<SeekAction>(SeekAction.Unspecified)
        /** The playback phase (playing, paused, ...). */
        val state = StateProperty(com.bitmovin.player.core.playback.PlaybackState.Initial)
        /** The video quality playing now (from the engine's video format). */
        val playbackVideoQuality = StateProperty<com.bitmovin.player.api.media.video.quality.VideoQuality?>(null)
        /** The playback time under the name the metadata relay reads. */
        val position get() = time
    }

    /** The stores kept per source, by their type and the source's id (a PlaybackStateStore from AddSourceAction on). */
    private val sourceStores = mutableMapOf<Pair<KClass<*>, String>, Any>()

    /** Drops the [type] store of source [sourceId]; nothing happens when there is none. */
    @Synchronized
    fun remove(type: KClass<*>, sourceId: String) {
        sourceStores.remove(type to sourceId)
    }

    @Synchronized
    override fun dispatch(action: StoreAction) {
        when (action) {
            is PlaybackAction.SetDuration -> action.sourceId?.let { id ->
                playbackState.durations.update { it + (id to action.duration) }
            }
            is PlaybackAction.SetTime -> playbackState.time.flow.value = action.time
            is PlaybackAction.SetVolume -> state.volume.flow.value = action.volume
            is PlaybackAction.SetSeekAction -> playbackState.seekAction.value = action.seekAction
            is PlaybackAction.SetPlaybackState -> playbackState.state.flow.value = action.state
            is StoreActions.AddSourceAction -> {
                playbackState.sourceIds.update { it.toMutableList().apply { add(action.index, action.sourceId) } }
                sourceStores[PlaybackStateStore::class to action.sourceId] = PlaybackStateStore(action.sourceId)
            }
            is StoreActions.RemoveSourceAction -> {
                playbackState.sourceIds.update { it - action.sourceId }
                playbackState.durations.update { it - action.sourceId }
                if (playbackState.activeSourceId.value == action.sourceId) playbackState.activeSourceId.value = null
            }
            is CastAction.SetConnectionState -> state.connectionState.value = action.connectionState
            is StoreActions.SetActiveSource -> playbackState.activeSourceId.value = action.sourceId
            is StoreActions.PlaybackPhaseAction -> playbackState.state.flow.value = action.phase
            is StoreActions.StreamStateAction -> playbackState.seekAction.value = action.streamState
            is BufferAction.ForwardDurationAction -> state.forwardBufferTarget.value = action.duration
            is BufferAction.BackwardDurationAction -> state.backwardBufferTarget.value = action.duration
            is BufferAction.Mute -> state.volume.flow.update { it.copy(isMuted = true) }
            is BufferAction.Unmute -> state.volume.flow.update { it.copy(isMuted = false) }
            is BufferAction.VolumeChanged -> state.volume.flow.update { it.copy(level = action.level) }
            is StoreActions.UpdateVideoQuality -> playbackState.playbackVideoQuality.flow.value = action.videoQuality
            is PlayerEvents.SubtitleSelectAction -> getOrCreate(PlaybackStateStore::class, action.sourceId)
                .remoteSelectedSubtitleTrack.flow.value = action.subtitleTrack
            is SourceStoreAction.SetTimelineState -> getSourceStore(PlaybackStateStore::class, action.sourceId)
                .sourceState.flow.value = action.state
            is PlayerEvents.SetSubtitleTrack -> getOrCreate(PlaybackStateStore::class, action.sourceId)
                .subtitleTrackState.flow.value = action.subtitleTrack
            is PlayerEvents.SetRemoteAudioTrack -> getOrCreate(PlaybackStateStore::class, action.sourceId)
                .remoteSelectedAudioTrack.flow.value = action.audioTrack
            else -> Unit
        }
    }

    /** The ad break flag, under the name the ad schedule reads it (store.connection.state). */
    val connection = AdBreakConnection(state.adBreakState)

    class AdBreakConnection(val state: kotlinx.coroutines.flow.StateFlow<Boolean>)
    /** The [PlaybackStateStore] of source [sourceId], made when there is none yet. */
    @Synchronized
    fun getOrCreate(type: KClass<PlaybackStateStore>, sourceId: String?): PlaybackStateStore =
        sourceStores.getOrPut(type to sourceId.orEmpty()) { PlaybackStateStore(sourceId.orEmpty()) } as PlaybackStateStore
    /** The [PlaybackStateStore] of source [sourceId], made when there is none yet. */
    @Synchronized
    fun getSourceStore(type: KClass<PlaybackStateStore>, sourceId: String): PlaybackStateStore =
        sourceStores.getOrPut(type to sourceId) { PlaybackStateStore(sourceId) } as PlaybackStateStore

    /** The [type] state of source [id]: the source's PlaybackStateStore, the one per-source state the store keeps. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getState(type: KClass<T>, id: String): T = getSourceStore(PlaybackStateStore::class, id) as T

    /** The selected (active) track's state as the cast controller reads it: isPlaying while the player plays. */
    fun getSelectedTrackState() = SelectedTrackState(StateProperty(playbackState.state.value == com.bitmovin.player.core.playback.PlaybackState.Playing))

    class SelectedTrackState(val isPlaying: StateProperty<Boolean>)
}
