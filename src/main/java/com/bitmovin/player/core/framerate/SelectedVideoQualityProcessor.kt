/*
 * Emits VideoQualityChanged events as the effective video quality switches between the locally
 * selected quality and the remote one. Two collectors launched on one main scope share the
 * processor's `connected` flag and `selectedQuality`. The connection collector reports a switch to
 * the remote quality on Connected and back to the selected one on Disconnected. The
 * selected-quality collector invalidates the track selection and reports the new quality.
 * emitQualityChange drops pairs where old and new are equal.
 */
package com.bitmovin.player.core.framerate

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playerstate.ConnectionState
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SelectedVideoQualityProcessor(
    private val sourceStore: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val trackSelector: CodecPriorityTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createMainScope()

    private var connected = false
    /**
     * Last quality received from the source store; it serves as the "old" or "new" side of events
     * and is updated after each change is reported.
     */
    private var selectedQuality: VideoQuality? = defaultVideoQuality

    init {
        scope.launch {
            sourceStore.state.connection.flow.collect(SourceStateCollector(this@SelectedVideoQualityProcessor))
        }
        scope.launch {
            sourceStore.sourceState.videoQuality.flow.collect(SelectedQualityCollector(this@SelectedVideoQualityProcessor))
        }
    }

    private fun emitQualityChange(oldQuality: VideoQuality?, newQuality: VideoQuality?) {
        // Equal pairs, including both null, produce no event.
        if (newQuality == oldQuality) return
        eventEmitter.emit(SourceEvent.VideoQualityChanged(oldQuality, newQuality))
    }

    override fun dispose() {
        scope.cancel()
    }

    private class SourceStateCollector(
        private val processor: SelectedVideoQualityProcessor,
    ) : FlowCollector<ConnectionState> {

        override suspend fun emit(it: ConnectionState) {
            handleConnectionState(it)
        }

        private suspend fun handleConnectionState(state: ConnectionState) {
            when (state) {
                ConnectionState.Connected -> {
                    // Set on every Connected, so a repeated Connected emits again only if the
                    // remote quality differs from selectedQuality.
                    processor.connected = true
                    processor.emitQualityChange(
                        oldQuality = processor.selectedQuality,
                        newQuality = remoteVideoQuality(),
                    )
                }

                ConnectionState.Disconnected -> {
                    // Guards against a Disconnected without a preceding Connected, which would
                    // otherwise report a switch that never happened.
                    if (processor.connected) {
                        processor.connected = false
                        processor.emitQualityChange(
                            oldQuality = remoteVideoQuality(),
                            newQuality = processor.selectedQuality,
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    private class SelectedQualityCollector(
        private val processor: SelectedVideoQualityProcessor,
    ) : FlowCollector<VideoQuality?> {

        override suspend fun emit(it: VideoQuality?) {
            handleSelectedQuality(it)
        }

        private suspend fun handleSelectedQuality(quality: VideoQuality?) {
            // A duplicate value returns early, so the track selection is not invalidated
            // needlessly.
            if (quality == processor.selectedQuality) return

            processor.trackSelector.invalidateSelection()
            // While connected, the change is reported from the remote quality and the flag is
            // cleared, so a later Disconnected emits nothing further.
            val oldQuality = if (processor.connected) {
                processor.connected = false
                remoteVideoQuality()
            } else {
                processor.selectedQuality
            }
            processor.emitQualityChange(oldQuality, quality)
            // Assigned only after emitting, so the event carries the previous value as its old
            // quality.
            processor.selectedQuality = quality
        }
    }
}
