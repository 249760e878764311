/*
 * Turns the player engine's video format into playback video quality state, and turns that state
 * into quality-changed events. The analytics listener and the active-source collector both convert
 * an engine Format into a VideoQuality, using the active source's config, and dispatch it to the
 * store. A second collector watches the store's playback video quality. It emits
 * VideoPlaybackQualityChanged with the previous and new values, and the previous value is kept in
 * videoQuality. dispose stops both paths.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.framerate.toVideoQuality
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.StoreActions
import com.google.android.exoplayer2.Format
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import kotlinx.coroutines.flow.asStateFlow

internal class PlaybackQualityTranslator(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter2,
    private val exoPlayer: PlayerEngine,
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private var videoQuality: VideoQuality? = null
    private var disposed = false

    private val analyticsListener = object : AnalyticsListener {
        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?,
        ) {
            // After dispose, callbacks are ignored so that no update reaches the store.
            if (disposed) {
                return
            }

            // Format changes reported for a window other than the one currently playing are
            // skipped, so the store only reflects the playing window.
            if (eventTime.currentWindowIndex != eventTime.windowIndex) {
                return
            }

            store.dispatch(StoreActions.UpdateVideoQuality(format.toVideoQuality(getActiveSourceConfig())))
        }
    }

    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
        setPlaybackVideoQualityOnActiveSourceChange()
        emitVideoPlaybackQualityChangedOnStoreUpdate()
    }

    private fun emitVideoPlaybackQualityChangedOnStoreUpdate() {
        scope.launch {
            store.playbackState.playbackVideoQuality
                .asFlow()
                .collect { quality ->
                    eventEmitter.emit(
                        PlayerEvent.VideoPlaybackQualityChanged(
                            videoQuality,
                            quality,
                        ),
                    )
                    // This is stored after emitting, so the next event carries this value as its
                    // old quality. The first event therefore has null as its old quality.
                    videoQuality = quality
                }
        }
    }

    private fun setPlaybackVideoQualityOnActiveSourceChange() {
        scope.launch {
            store.playbackState.activeSourceId
                .asStateFlow()
                .collect {
                    // On a source change, the quality is re-derived from the engine's current
                    // format. If there is no video format yet, nothing is dispatched.
                    val videoFormat = exoPlayer.videoFormat ?: return@collect

                    store.dispatch(
                        StoreActions.UpdateVideoQuality(
                            videoFormat.toVideoQuality(getActiveSourceConfig()),
                        ),
                    )
                }
        }
    }

    private fun getActiveSourceConfig(): SourceConfig {
        // This requires an active source id; the !! throws if that id is null when the method is
        // called.
        return sourceProvider.getSource(store.playbackState.activeSourceId.value!!).config
    }

    override fun dispose() {
        // The flag is set before the listener is removed and the scope is cancelled, so late
        // callbacks are dropped.
        disposed = true
        exoPlayer.removeAnalyticsListener(analyticsListener)
        scope.cancel()
    }
}
