/*
 * Turns the source store's audio state into audio track and quality events on the event emitter. A
 * coroutine on the main scope watches the cast connection state and switches between two
 * collectors: local processing reads period tracks and selections, and remote processing reads the
 * remote track list and selection. Both collectors pass the new state to updateTracks, which diffs
 * it against the stored state and emits events. Only then do they overwrite the three state
 * fields, so each diff compares against the previously reported state.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.source.matchesPeriodId
import com.bitmovin.player.core.state.SourceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AvailableAudioProcessor(
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Only one of these jobs is meant to feed the state fields at a time. The connection handler
     * cancels the other job before it starts a new one.
     */
    private var localAudioJob: Job? = null
    private var remoteAudioJob: Job? = null

    /**
     * These fields hold the last state reported through events. The local path fills
     * qualitiesByTrack and qualities, and the remote path fills tracks.
     */
    private var qualitiesByTrack = mapOf<AudioTrack, List<AudioQuality>>()
    private var tracks = listOf<AudioTrack>()
    private var qualities = listOf<AudioQuality>()

    init {
        scope.launch {
            store.castState.connectionState.state.collect(ConnectionStateCollector())
        }
    }

    private suspend fun processLocalAudio() {
        combine(
            store.sourceState.sourceKey.state,
            store.sourceState.periodTracks.state,
            store.sourceState.periodSelections.state,
        ) { sourceKey, allPeriodTracks, allPeriodSelections ->
            // The first period key that belongs to the current source
            val periodTracks = allPeriodTracks.keys.firstOrNull { it.matchesPeriodId(sourceKey) }
            (allPeriodTracks[periodTracks] ?: emptyMap()) to allPeriodSelections[periodTracks]
        }
            .collect { (audioTracks, audioTrackSelection) ->
                updateTracks(audioTracks, audioTrackSelection?.track)
                // This runs after updateTracks because the diff there reads these fields as the
                // old state.
                qualitiesByTrack = audioTracks
                tracks = listOf()
                qualities = audioTracks[audioTrackSelection?.track].orEmpty()
            }
    }

    private suspend fun processRemoteAudioTracks() {
        store.sourceState.remoteAudioTracks.state
            .combine(
                store.sourceState.remoteAudioSelection.state,
            ) { tracks, selection ->
                tracks to selection
            }
            .collect { (tracks, trackSelection) ->
                val localFormat = tracks.associateBy({ it }, { listOf<AudioQuality>() })
                // Remote tracks carry no qualities, so the selected track maps to an empty list
                // and every previously reported quality is announced as removed.
                updateTracks(localFormat, trackSelection)

                qualitiesByTrack = mapOf()
                this.tracks = tracks
                this.qualities = listOf()
            }
    }

    private fun updateTracks(newTracksToQualities: Map<AudioTrack, List<AudioQuality>>, newTrackSelection: AudioTrack?) {
        // Both diffs work on track keys. For example, old {A, B} and new {B, C} make A removed and
        // C added.
        val removedTracksWithQualities = mergeTrackQualities() - newTracksToQualities.keys
        val newTracksWithQualities = newTracksToQualities - mergeTrackQualities().keys
        // The playhead position is passed as the duration value of the AudioAdded and AudioRemoved
        // events.
        val duration = store.playbackState.playhead.value.toDouble()
        removedTracksWithQualities.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(it))
            eventEmitter.emit(SourceEvent.AudioRemoved(it, duration))
        }
        newTracksWithQualities.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(it))
            eventEmitter.emit(SourceEvent.AudioAdded(it, duration))
        }
        // AudioTracksChanged is emitted only when the key set changed, with the old list first. A
        // change in the qualities of an existing track alone does not trigger it.
        if (removedTracksWithQualities.isNotEmpty() || newTracksWithQualities.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioTracksChanged(
                    mergeTrackQualities().keys.toList(),
                    newTracksToQualities.keys.toList(),
                ),
            )
        }

        // If there is no selection or the selected track is unknown, this gives an empty list, so
        // all current qualities get removed.
        val newQualities = newTrackSelection?.let { newTracksToQualities[it] }.orEmpty()
        updateQualities(newQualities)
    }

    private fun updateQualities(newQualities: List<AudioQuality>) {
        // Both differences are taken against the stored qualities. Order is kept and duplicates
        // are dropped by the set subtraction.
        val removedQualities = qualities - newQualities.toSet()
        val newQualitiesSet = newQualities - qualities.toSet()
        removedQualities.forEach { eventEmitter.emit(SourceEvent.AudioQualityRemoved(it)) }
        newQualitiesSet.forEach { eventEmitter.emit(SourceEvent.AudioQualityAdded(it)) }
        if (removedQualities.isNotEmpty() || newQualitiesSet.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioQualitiesChanged(
                    qualities,
                    newQualities,
                ),
            )
        }
    }

    /**
     * This merges local and remote tracks into one old-state map. For a shared key, the empty list
     * from tracks replaces the local qualities.
     */
    private fun mergeTrackQualities(): Map<AudioTrack, List<AudioQuality>> {
        return qualitiesByTrack + tracks.associateByTo(mutableMapOf(), { it }, { listOf<AudioQuality>() })
    }

    /**
     * Cancelling the scope also ends the connection collector and any running audio job.
     */
    override fun dispose() {
        scope.cancel()
    }

    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) = onConnectionStateChanged(value)

        private fun onConnectionStateChanged(connectionState: ConnectionState) {
            // Only Connected and Disconnected switch the processing. Any other state leaves the
            // current job running.
            if (connectionState == ConnectionState.Connected) {
                localAudioJob?.cancel()
                remoteAudioJob = scope.launch { processRemoteAudioTracks() }
            } else if (connectionState == ConnectionState.Disconnected) {
                remoteAudioJob?.cancel()
                localAudioJob?.cancel()
                localAudioJob = scope.launch { processLocalAudio() }
            }
        }
    }
}
