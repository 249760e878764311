package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The player's store: the playback state and the player-wide state, changed only through actions. */
class PlayerStore : ActionDispatcher {
    override val state = StoreState()
    val playbackState = PlaybackState()

    class PlaybackState {
        val activeSourceId = MutableStateFlow<String?>(null)
        /** Duration in seconds by source id. */
        val durations = MutableStateFlow<Map<String, Double>>(emptyMap())
    }

    @Synchronized
    override fun dispatch(action: StoreAction) {
        when (action) {
            is PlaybackAction.SetDuration -> action.sourceId?.let { id ->
                playbackState.durations.update { it + (id to action.duration) }
            }
            is BufferAction.ForwardDurationAction -> state.forwardBufferTarget.value = action.duration
            is BufferAction.BackwardDurationAction -> state.backwardBufferTarget.value = action.duration
            else -> Unit
        }
    }
}
