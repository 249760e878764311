/*
 * Emits SubtitleTrackChanged and SubtitleChanged source events from either the local or the remote
 * subtitle selection, depending on the remote-control connection state. Connected starts a job
 * that follows remoteSelectedSubtitleTrack. Disconnected cancels both jobs and restarts local
 * processing. Any other state leaves the running jobs untouched. remoteTrack holds the last track
 * used as the event's old value and is shared by both paths, so after a switch the first event is
 * computed relative to whatever the other path last saw.
 */
package com.bitmovin.player.core.subtitle3

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.remotecontrol.ConnectionState
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SelectedSubtitleTrackProcessor(
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val trackSelector: CodecPriorityTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    private var localProcessingJob: Job? = null
    private var remoteProcessingJob: Job? = null
    /**
     * Old value for the next change event. The local path also writes it.
     */
    private var remoteTrack: SubtitleTrack? = null
    /**
     * Last local selection, used only to decide when the track selector must be invalidated.
     */
    private var localTrack: SubtitleTrack? = null

    init {
        scope.launch {
            store.remoteControl.connectionState.asStateFlow().collect { state ->
                if (state == ConnectionState.Connected) {
                    localProcessingJob?.cancel()
                    remoteProcessingJob = scope.launch { continuouslyProcessRemoteSelectedSubtitleTrack() }
                } else if (state == ConnectionState.Disconnected) {
                    remoteProcessingJob?.cancel()
                    localProcessingJob?.cancel()
                    localProcessingJob = scope.launch { continuouslyProcessLocalSelectedSubtitleTrack() }
                }
            }
        }
    }

    private suspend fun continuouslyProcessLocalSelectedSubtitleTrack() {
        store.playbackState.selectedSubtitleTrack.asStateFlow().collect {
            if (it != localTrack) {
                // Runs on the first emission after a restart too, unless the value equals the
                // track kept from the earlier local run.
                trackSelector.invalidateSelection()
            }
            // Forced tracks are reported as null. For example, moving from a forced track to no
            // track compares null with null, so no event is emitted.
            emitTrackChangeEvents(
                oldSubtitleTrack = remoteTrack?.takeUnless { track -> track.isForced },
                newSubtitleTrack = it?.takeUnless { track -> track.isForced },
            )
            // Keeping remoteTrack in step means the remote path, once connected, reports changes
            // relative to this local track.
            remoteTrack = it
            localTrack = it
        }
    }

    private suspend fun continuouslyProcessRemoteSelectedSubtitleTrack() {
        store.playbackState.remoteSelectedSubtitleTrack.asStateFlow().collect {
            emitTrackChangeEvents(
                oldSubtitleTrack = remoteTrack,
                newSubtitleTrack = it,
            )
            remoteTrack = it
        }
    }

    private fun emitTrackChangeEvents(oldSubtitleTrack: SubtitleTrack?, newSubtitleTrack: SubtitleTrack?) {
        // No events are emitted when the value has not changed.
        if (newSubtitleTrack == oldSubtitleTrack) return
        eventEmitter.emit(SourceEvent.SubtitleTrackChanged(oldSubtitleTrack, newSubtitleTrack))
        eventEmitter.emit(SourceEvent.SubtitleChanged(oldSubtitleTrack, newSubtitleTrack))
    }

    override fun dispose() {
        // Cancels both processing jobs and the state collector, since all were launched in this
        // scope.
        scope.cancel()
    }
}
