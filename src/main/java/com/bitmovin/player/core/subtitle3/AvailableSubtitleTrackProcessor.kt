/*
 * Turns subtitle state into added, removed and changed events, switching between a local and a
 * remote track source as the connection state changes. Each collection passes its new list to
 * emitTrackChanges, which diffs it against the last emitted list kept in localTracks and
 * remoteTracks. Only after that are those fields replaced.
 */
package com.bitmovin.player.core.subtitle3

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.source.matchesPeriodId
import com.bitmovin.player.core.state.SourceStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AvailableSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    private var localJob: Job? = null
    private var remoteJob: Job? = null

    /**
     * Connected cancels the local collection and starts the remote one. Disconnected cancels both
     * and starts a new local one. Other states leave any running job as it is.
     */
    init {
        scope.launch {
            store.playerState
                .connectionState
                .flow
                .collect { connectionState ->
                    when (connectionState) {
                        ConnectionState.Connected -> {
                            // Switch from local to remote subtitle processing
                            localJob?.cancel()
                            remoteJob = scope.launch {
                                continuouslyProcessRemoteSubtitleTracks()
                            }
                        }
                        ConnectionState.Disconnected -> {
                            remoteJob?.cancel()
                            localJob?.cancel()
                            localJob = scope.launch {
                                continuouslyProcessLocalSubtitleTracks()
                            }
                        }
                        else -> {} // Other connection states are ignored
                    }
                }
        }
    }

    private suspend fun continuouslyProcessLocalSubtitleTracks() {
        // Available tracks are the local tracks plus the tracks of the current period,
        // minus the tracks of the last set.
        combine(
            store.sourceState.currentPeriod.flow,
            store.sourceState.subtitleTracks.flow,
            store.sourceState.periodSubtitleTracks.flow,
            store.sourceState.removedSubtitleTracks.flow,
        ) { currentPeriod, localTracks, playbackSubtitles, tracksEnabledInLastPeriod ->
            val periodId = playbackSubtitles.keys.firstOrNull { id -> id.matchesPeriodId(currentPeriod) }
            val playbackSubtitleTracks = playbackSubtitles[periodId].orEmpty()

            // Here localTracks is the lambda parameter, not the field. List minus drops every
            // occurrence of each removed track. For example, local [A], period [B, C] and removed
            // [C] give [A, B].
            localTracks + playbackSubtitleTracks - tracksEnabledInLastPeriod
        }.collect { availableTracks ->
            emitTrackChanges(availableTracks)
            // The fields are set only after emitTrackChanges, because it diffs against their
            // previous contents. Clearing remoteTracks makes the merged list equal this emission.
            localTracks = availableTracks
            remoteTracks = emptyList()
        }
    }

    private suspend fun continuouslyProcessRemoteSubtitleTracks() {
        store.sourceState.remoteSubtitleTracks.flow
            .collect { availableTracks ->
                emitTrackChanges(availableTracks)
                localTracks = emptyList()
                remoteTracks = availableTracks
            }
    }

    /**
     * Forced tracks are dropped from both sides, so a change to forced tracks alone emits nothing.
     * For example, previous [A, B] and new [B, C] emit SubtitleTrackRemoved(A),
     * SubtitleRemoved(A), SubtitleTrackAdded(C), SubtitleAdded(C), then SubtitleTracksChanged([A,
     * B], [B, C]).
     */
    private fun emitTrackChanges(availableTracks: List<SubtitleTrack>) {
        // Only non-forced tracks are compared.
        val allTracks = mergeTracks().filter { !it.isForced }
        val newAvailableTracks = availableTracks.filter { !it.isForced }

        val removedTracks = allTracks - newAvailableTracks
        val addedTracks = newAvailableTracks - allTracks

        // First deliver the specific event for each changed track, e.g. SubtitleTrackRemoved.
        // Then deliver the overall event for the current track list e.g. SubtitleTracksChanged.

        removedTracks.forEach {
            eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(it))
        }
        removedTracks.forEach { track ->
            eventEmitter.emit(SourceEvent.SubtitleRemoved(track))
        }

        addedTracks.forEach {
            eventEmitter.emit(SourceEvent.SubtitleTrackAdded(it))
        }
        addedTracks.forEach { track ->
            eventEmitter.emit(SourceEvent.SubtitleAdded(track))
        }

        // A reordered list with the same tracks produces no events at all.
        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.SubtitleTracksChanged(
                    allTracks,
                    newAvailableTracks
                )
            )
        }
    }

    // Last emitted available tracks, from local or remote processing
    private var localTracks: List<SubtitleTrack> = emptyList()
    /**
     * After any update, at most one of the two lists is non-empty, so mergeTracks returns the last
     * emitted list.
     */
    private var remoteTracks: List<SubtitleTrack> = emptyList()

    private fun mergeTracks() = localTracks + remoteTracks

    override fun dispose() {
        // This also cancels localJob, remoteJob and the connection collector, since all of them
        // were launched in this scope.
        scope.cancel()
    }
}
