/*
 * Turns the current source's selected audio into change events, and picks its input by connection
 * state. A collector on the connection state runs one of two jobs. While connected, it follows the
 * store's selected audio track flow. While disconnected, it finds the selection from the source
 * key and the period selections map. Both jobs share selectedAudio, so each update is compared
 * with the last selection, even one from the other mode, before replacing it.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.audioselection.AudioSelection
import com.bitmovin.player.core.audioselection.AudioSelectionKt.resolveQuality
import com.bitmovin.player.core.source.matchesPeriodId
import com.bitmovin.player.core.state.SourceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class SelectedAudioProcessor(
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    private var remoteJob: Job? = null
    private var localJob: Job? = null
    private var selectedAudio: AudioSelection? = null

    init {
        scope.launch {
            // States other than Connected and Disconnected leave whichever job is running
            // untouched.
            store.connection.connectionState.collect { state ->
                if (state == ConnectionState.Connected) {
                    localJob?.cancel()
                    remoteJob = scope.launch { continuouslyProcessRemoteSelectedAudio() }
                } else if (state == ConnectionState.Disconnected) {
                    remoteJob?.cancel()
                    localJob?.cancel()
                    localJob = scope.launch { continuouslyProcessLocalSelectedAudio() }
                }
            }
        }
    }

    private suspend fun continuouslyProcessLocalSelectedAudio() {
        combine(store.source.keyFlow, store.source.periodsFlow) { key, periodSelectionsMap ->
            val matchingPeriodId = store.source.periodsFlow.value.keys.firstOrNull {
                it.matchesPeriodId(key) == true
            }

            periodSelectionsMap[matchingPeriodId]
        }.collect { newSelection ->
            emitAudioChanges(selectedAudio, newSelection)
            selectedAudio = newSelection
        }
    }

    private suspend fun continuouslyProcessRemoteSelectedAudio() {
        store.source.selectedAudioTrackFlow.collect { audioTrack ->
            val newSelection = audioTrack?.let {
                AudioSelection(
                    it,
                    null,
                    true,
                )
            }

            emitAudioChanges(selectedAudio, newSelection)
            selectedAudio = newSelection
        }
    }

    private fun emitAudioChanges(previous: AudioSelection?, current: AudioSelection?) {
        // Tracks are compared with equals, so going from null to track A emits AudioTrackChanged
        // and then AudioChanged, both with old null and new A.
        if (previous?.track != current?.track) {
            eventEmitter.emit(
                SourceEvent.AudioTrackChanged(
                    oldAudioTrack = previous?.track,
                    newAudioTrack = current?.track,
                ),
            )

            eventEmitter.emit(
                SourceEvent.AudioChanged(
                    oldAudioTrack = previous?.track,
                    newAudioTrack = current?.track,
                ),
            )
        }

        // Quality is checked apart from the track, so a quality change on the same track still
        // emits AudioQualityChanged without the track events.
        val previousQuality = previous?.let(::resolveQuality)
        val currentQuality = current?.let(::resolveQuality)
        if (previousQuality != currentQuality) {
            eventEmitter.emit(
                SourceEvent.AudioQualityChanged(
                    oldAudioQuality = previousQuality,
                    newAudioQuality = currentQuality,
                ),
            )
        }
    }

    override fun dispose() {
        // The connection collector and both jobs are launched in this scope, so cancelling it
        // stops them all.
        scope.cancel()
    }
}
