/*
 * Follows the active source and, within it, the selected subtitle track, giving the supplied
 * controller to whichever track is selected and clearing it from the one selected before. An outer
 * coroutine restarts an inner collector on each source change, and both run in the same main
 * scope, so dispose ends them together.
 */
package com.bitmovin.player.core.subtitle3

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hands the given [SubtitleTrackController] to the controller of the selected subtitle track of the active
 * source, and detaches it from the previously selected track.
 */
class ExternallyControlledSubtitleHandler(
    store: PlayerStore,
    scopeProvider: ScopeProvider,
    subtitleTrackController: SubtitleTrackController,
) : Disposable {

    /**
     * Inner collector for the current source; it is cancelled before the next one starts, so only
     * one source's tracks update currentTrack at a time.
     */
    private var collectJob: Job? = null
    /**
     * Track that last received the external controller; null before the first emission or when no
     * track is selected.
     */
    private var currentTrack: SubtitleTrack? = null
    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            store.playbackState.activeSourceId.asStateFlow().collect { sourceId ->
                collectJob?.cancel()

                collectJob =
                    scope.launch {
                        // Looked up by source id, so after a switch the inner collector reads the
                        // new source's subtitle state.
                        val playbackStateStore: PlaybackStateStore = store.getOrCreate(PlaybackStateStore::class, sourceId)

                        playbackStateStore.subtitleTrackState.asFlow().collect { track ->
                            (currentTrack?.controller as? DelegatingSubtitleTrackController)
                                ?.setExternalController(controller = null)

                            (track?.controller as? DelegatingSubtitleTrackController)
                                ?.setExternalController(controller = subtitleTrackController)

                            // Recorded after attaching, so the next emission, even a null one,
                            // detaches from this track first.
                            currentTrack = track
                        }
                    }
            }
        }
    }

    override fun dispose() {
        // Both collectors live in this scope, so cancelling it stops them.
        scope.cancel()
    }
}
