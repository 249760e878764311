/*
 * Turns media-source and player callbacks for one source into state updates. Most callbacks hop
 * onto a main scope and forward to the state listener, the track translators, the buffer service
 * or the store. The player listener registered in init reports readiness from timeline changes.
 * onPeriodPrepared sorts tracks using the latest subtitle formats and records the first loaded
 * period. dispose unregisters that listener and cancels pending work.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferUpdateService
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.getWindowForSource
import com.bitmovin.player.core.model.SourceStateListener
import com.bitmovin.player.core.quality.TrackSelectionCallback
import com.bitmovin.player.core.quality.TrackSelectionCallback2
import com.bitmovin.player.core.state.PlayerEvents
import com.bitmovin.player.core.state.SourceStore
import k8.Format
import k8.Player
import k8.Timeline
import o9.MediaPeriod
import o9.MediaSource
import o9.TrackGroupArray
import ja.ExoTrackSelection
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class MediaSourceStateAggregator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val exoPlayer: PlayerEngine,
    private val sourceStateListener: SourceStateListener,
    private val mediaTrackTranslator: TrackSelectionCallback,
    private val bufferUpdateService: BufferUpdateService,
    private val trackSelectionTranslator: TrackSelectionCallback2,
) : MediaSourceEventListener {

    private val scope = scopeProvider.createMainScope("MediaSourceStateAggregator")

    /**
     * onSourceReleased sets this flag and nothing clears it, so afterwards the timeline listener
     * and onPeriodPrepared stop reacting.
     */
    private var released = false
    /**
     * Ensures PeriodLoadedEvent reaches the store at most once. Because onSourceReleased also sets
     * it, no such event follows a release.
     */
    private var sourceLoaded = false
    private var isStaticSource = false // Set from the source's window on timeline changes
    private var subtitleFormats = listOf<Format>()

    private val eventListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // Report the source as prepared once its window is known to be static
            if (isStaticSource || released) {
                // onPrepared launches at most once, because isStaticSource stays true until
                // release and released never resets.
                return
            }
            // If the timeline has no window for sourceId yet, the flag stays false and the next
            // timeline change tries again.
            val sourceWindow = timeline.getWindowForSource(sourceId) ?: return
            isStaticSource = !sourceWindow.s

            if (isStaticSource) {
                scope.launch {
                    sourceStateListener.onPrepared()
                }
            }
        }
    }

    init {
        exoPlayer.addListener(eventListener)
    }

    override fun onPeriodPrepared(initialPeriodUid: Any, mediaPeriod: MediaPeriod) {
        if (released) return
        scope.launch {
            // The sort uses whichever subtitle formats onStreamKeysUpdated stored most recently.
            val trackGroups = mediaPeriod.trackGroups
            val sortedTrackGroups = TimelineUtils.sortTracks(trackGroups, subtitleFormats)
            updatePeriod(initialPeriodUid, sortedTrackGroups, exoPlayer.getCurrentTimeline())
        }
    }

    override fun onTracksSelected(periodUid: Any, exoTrackSelections: Array<out ExoTrackSelection>) {
        scope.launch {
            // The stored period whose id matches the key built from periodUid is used; if none
            // matches, the selection is dropped.
            val mediaPeriodId = store.state.periods.value.keys
                .firstOrNull { it.matchesPeriodId(MediaSourceKey.fromUid(periodUid)) } ?: return@launch

            trackSelectionTranslator.onTracksSelected(exoTrackSelections, mediaPeriodId)
        }
    }

    override fun onSourceCreated(mediaSource: MediaSource) {
        scope.launch {
            sourceStateListener.onSourceCreated()
        }
    }

    override fun onTimelineChanged(mediaSource: MediaSource, timeline: Timeline) {
    }

    override fun onStreamKeysUpdated(subtitleFormats: List<Format>) {
        this.subtitleFormats = subtitleFormats
    }

    override fun onSourceReleased(mediaSource: MediaSource) {
        sourceLoaded = true
        released = true
        isStaticSource = false
        scope.launch {
            sourceStateListener.onReleased()
        }
    }

    override fun dispose() {
        exoPlayer.removeListener(eventListener)
        // Cancelling the scope drops launched callbacks that have not yet run.
        scope.cancel()
    }

    override fun onContinueLoadingRequested() {
        scope.launch {
            bufferUpdateService.update()
        }
    }

    private fun updatePeriod(
        periodUid: Any,
        trackGroups: TrackGroupArray,
        timeline: Timeline,
    ) {
        // If the window is missing, or the period uid is not in that window, nothing is forwarded.
        val sourceWindow = timeline.getWindowForSource(sourceId) ?: return
        val mediaPeriod = TimelineUtils.getPeriodInWindow(
            timeline,
            periodUid,
            sourceWindow,
        ) ?: return

        // This runs for every prepared period, but the store event below is added only for the
        // first.
        mediaTrackTranslator.onTrackSelected(mediaPeriod, trackGroups, timeline)

        if (sourceLoaded) return

        sourceLoaded = true
        store.add(PlayerEvents.PeriodLoadedEvent(sourceId, mediaPeriod.id))
    }
}
