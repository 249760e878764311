/*
 * Applies a source's configured start offset at most once per service instance: live windows get
 * it as a target time shift, and other sources get it as a seek. Two coroutines share the main
 * scope. One restarts, for each active source id, a job that watches that source's tracks. The
 * other reacts to Play and Playing states to handle live windows whose offset was held back until
 * playback starts. The shared offsetApplied flag ends every later attempt, and dispose cancels the
 * scope and both coroutines.
 */
package com.bitmovin.player.core.model

import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.playback2.LiveWindowInformation
import com.bitmovin.player.core.playback2.PlaybackTiming
import com.bitmovin.player.core.playback2.SeekService
import com.bitmovin.player.core.playback2.SourceState
import com.bitmovin.player.core.playback2.isLiveWindow
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.collectWithLatest
import com.bitmovin.player.core.util.toSeconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class LocalStartOffsetService(
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    scopeProvider: ScopeProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekService,
    private val liveEdgeProvider: PlaybackTiming,
) : Disposable {

    /**
     * Set once applyStartOffset gets past the live-window deferral, even when an existing seek
     * action means nothing is applied; it is never reset, so later sources get no offset from this
     * instance.
     */
    private var offsetApplied = false

    private val scope = scopeProvider.createMainScope("LocalStartOffsetService")

    init {
        scope.launch {
            // The offsetApplied filter is checked per emission, so Play states after the offset is
            // applied are dropped before reaching the collector.
            store.playbackState.state.flow
                .filter { it == PlaybackState.Play || it == PlaybackState.Playing }
                .filter { !offsetApplied }
                .collect(PlaybackStateCollector())
        }

        scope.launch {
            observePlaybackState()
        }
    }

    private suspend fun observeWindowInformation(activeSourceId: String) {
        // the offset is applied only once
        if (offsetApplied) {
            return
        }
        val state = store.getState(PlaybackStateStore::class, activeSourceId)

        state.collectTracks {
            if (offsetApplied) {
                return@collectTracks
            }
            // The third argument is true when the state is Initial or Paused, which makes a live
            // window wait for PlaybackStateCollector instead of applying here.
            applyStartOffset(
                activeSourceId,
                it,
                currentPlaybackState() == PlaybackState.Initial || currentPlaybackState() == PlaybackState.Paused,
            )
        }
    }

    // restarts the window observation for each new active source
    private suspend fun observePlaybackState() {
        var job: Job? = null

        // Cancelling the previous job keeps only the newest active source's tracks under
        // observation.
        store.playbackState.collectWithLatest { activeSourceId ->
            job?.cancel()

            job = scope.launch {
                observeWindowInformation(activeSourceId)
            }
        }
    }

    private fun applyTimeShift(startOffset: Double, referencePoint: TimelineReferencePoint) {
        when (referencePoint) {
            TimelineReferencePoint.Start -> {
                // With the Start reference, a negative offset becomes 0. Adding maxTimeShift turns
                // it into a time shift: with maxTimeShift -120, offset 30 gives -90, and offset
                // 200 gives 80, which is clamped to 0 (the live edge).
                val validStartOffset = if (startOffset < 0) 0.0 else startOffset

                // because it's specified as running from the start of the timeline we must go backwards using time shift
                val startOffsetTs = validStartOffset + liveEdgeProvider.maxTimeShift

                val validStartOffsetTs = if (startOffsetTs > 0) 0.0 else startOffsetTs

                timeShiftService.setTargetTimeShift(validStartOffsetTs, drift = false)
            }
            TimelineReferencePoint.End -> {
                // With the End reference, positive offsets are clamped to 0: offset 10 gives 0,
                // and -30 stays -30.
                val validStartOffset = if (startOffset > 0) 0.0 else startOffset

                timeShiftService.setTargetTimeShift(validStartOffset, drift = false)
            }
            else -> {}
        }
    }

    private fun applyStartOffset(activeSourceId: String, sourceState: SourceState, playTriggered: Boolean) {
        // live windows get their offset once playback starts
        if (playTriggered && sourceState.isLiveWindow()) {
            return
        }
        offsetApplied = true
        // skip if a seek action has already been set
        if (store.playbackState.seekAction.value != SeekAction.Unspecified) {
            return
        }

        if (applyStartOffsetFor(activeSourceId, sourceState)) {
            // seek operation has been started
            return
        }

        // start at the suggested live edge of a live window
        if (sourceState is LiveWindowInformation) {
            // Example: a difference of -10 s gives a time shift of -10, and any positive
            // difference gives 0.
            val diffBetweenEdges = sourceState.startPositionInWindow - sourceState.suggestedLiveEdgeInWindow
            val diffInSeconds = diffBetweenEdges.toSeconds()
            val timeShift = if (diffInSeconds > 0) 0.0 else diffInSeconds
            // the time shift can't go beyond the live edge
            timeShiftService.setTargetTimeShift(timeShift, false)
        }
    }

    private fun seekWithOffset(
        activeSource: Source2,
        sourceState: SourceState,
        startOffset: Double,
        referencePoint: TimelineReferencePoint,
    ): Boolean {
        when (referencePoint) {
            TimelineReferencePoint.Start -> {
                // Returning false lets applyStartOffset fall through to the suggested-live-edge
                // step.
                if (startOffset <= 0.0) {
                    return false
                }

                // The position is capped at the duration: offset 90 on a 60 s timeline seeks to
                // 60.
                seekService.seek(
                    activeSource,
                    startOffset.coerceAtMost(sourceState.duration.toSeconds()),
                    dispatchEvent = false,
                )
            }
            TimelineReferencePoint.End -> {
                // a negative start offset counts back from the end of the timeline
                val timelineDuration = sourceState.duration.toSeconds()

                // Example on a 60 s timeline: offset -15 seeks to 45, and any positive offset
                // seeks to 60.
                val startOffsetPosition =
                    if (startOffset > 0) {
                        timelineDuration
                    } else {
                        timelineDuration + startOffset
                    }

                seekService.seek(
                    activeSource,
                    startOffsetPosition,
                    dispatchEvent = false,
                )
            }
            else -> {}
        }
        // Other reference points also report handled, without a seek.
        return true
    }

    // returns true if the start offset has been handled
    private fun applyStartOffsetFor(
        activeSourceId: String,
        sourceState: SourceState,
    ): Boolean {
        val activeSource = sourceProvider.getSource(activeSourceId) ?: return false
        val sourceOptions = activeSource.config.options

        val startOffset = sourceOptions.startOffset ?: return false

        // An explicit timeline reference from the source options takes precedence over this
        // default.
        val referencePoint = sourceOptions.startOffsetTimelineReference
            // if live we assume reference is end if not it is start
            ?: if (sourceState.isLiveWindow()) {
                TimelineReferencePoint.End
            } else {
                TimelineReferencePoint.Start
            }

        // Live windows always report handled, even when applyTimeShift matches no branch.
        if (sourceState.isLiveWindow()) {
            applyTimeShift(startOffset, referencePoint)
            return true
        }
        return seekWithOffset(activeSource, sourceState, startOffset, referencePoint)
    }

    private fun currentPlaybackState() = store.playbackState.state.value

    private inner class PlaybackStateCollector : FlowCollector<PlaybackState> {
        override suspend fun emit(value: PlaybackState) {
            // When there is no active source or no source state, the method returns with
            // offsetApplied still false, so a later Play or Playing emission retries.
            val activeSourceId = store.playbackState.activeSourceId.value ?: return

            val state = store.getState(PlaybackStateStore::class, activeSourceId)

            val sourceState = state.sourceState.value ?: return

            // Passing false skips the deferral, so the live window's offset is applied now.
            if (sourceState.isLiveWindow()) {
                applyStartOffset(activeSourceId, sourceState, false)
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
