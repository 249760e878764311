/*
 * While the remote connection is disconnected, this watches the local preferred audio quality and
 * writes it back to the store as an AudioQualityChanged event for the active period. That only
 * happens when AUTO is preferred, or when the preference equals the quality that was
 * auto-selected. One main scope owns both the connection-state collector and the child processing
 * job. Connection changes start or stop that job, and dispose cancels everything.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.source.matchesPeriodId
import com.bitmovin.player.core.state.InternalStore
import com.bitmovin.player.core.state.PlayerEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class AutoPreferredAudioQualityProcessor(
    private val sourceId: String,
    private val store: InternalStore,
    scopeProvider: ScopeProvider,
) : Disposable {

    /**
     * Every coroutine of this processor is launched here, so cancelling it stops both collectors.
     */
    private val _scope = scopeProvider.createMainScope()
    /**
     * Null until the first Disconnected emission, and cancelled but kept after Connected.
     */
    private var continuouslyProcessLocalPreferredAudioJob: Job? = null

    init {
        _scope.launch {
            store.playerState.connectionState.flow.collect { connectionState ->
                when (connectionState) {
                    ConnectionState.Connected -> {
                        // shutdown processing of local preferred audio
                        continuouslyProcessLocalPreferredAudioJob?.cancel()
                    }
                    ConnectionState.Disconnected -> {
                        // start processing of local preferred audio
                        continuouslyProcessLocalPreferredAudioJob?.cancel()
                        continuouslyProcessLocalPreferredAudioJob = _scope.launch { continuouslyProcessLocalPreferredAudio() }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Continuously observe the local preferred audio quality and compare it with the audio selection of the active period.
     * If AUTO is preferred, or the preferred quality is the auto-selected quality, update the store.
     */
    private suspend fun continuouslyProcessLocalPreferredAudio() {
        store.playbackState.localPreferredAudioQuality.flow.collect { newLocalPreferredAudio ->
            val activePeriodId = store.playbackState.audioSelections.value.keys.firstOrNull {
                it.matchesPeriodId(store.playbackState.activePeriodId.value)
            } ?: return@collect
            val audioSelection = store.playbackState.audioSelections.value[activePeriodId]
                ?: return@collect

            val isAutoSelected = newLocalPreferredAudio == AudioQualities.auto
            val isLocalPreferredAudioSelected = newLocalPreferredAudio == audioSelection.quality &&
                audioSelection.isQualityAutoSelected

            // The event carries the selection's quality, not the preference. auto is true only for
            // the AUTO sentinel, so a preference that equals the auto-selected quality is
            // dispatched with auto = false.
            if (isAutoSelected || isLocalPreferredAudioSelected) {
                store.dispatch(
                    PlayerEvents.AudioQualityChanged(
                        sourceId = sourceId,
                        periodId = activePeriodId,
                        track = audioSelection.track,
                        quality = audioSelection.quality,
                        auto = isAutoSelected,
                    ),
                )
            }
        }
    }

    override fun dispose() {
        // Also cancels the processing job, because it is a child of this scope.
        _scope.cancel()
    }
}
