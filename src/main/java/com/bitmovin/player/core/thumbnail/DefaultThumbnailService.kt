/*
 * Resolves thumbnails for one source from three origins: a configured thumbnail track URL, image
 * streams listed in an HLS multivariant playlist, or a DASH manifest queried on each request. On
 * the source's initial load it starts any configured track and then inspects the current timeline,
 * and the player listener repeats that inspection on every timeline change. URL and HLS results
 * are parsed in coroutines on the main scope and stored in the shared ThumbnailTimelineStore,
 * which getThumbnail reads from, while DASH lookups bypass the store. Once a configured URL track
 * starts loading, a flag stops HLS loading and DASH lookups. dispose detaches the listener,
 * cancels the scope and clears the store.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.dash.BaseUrlSelector as DashBaseUrlRetrievalStrategy
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.findPeriodIndex
import com.bitmovin.player.core.buffer2.getDashManifestForSource
import com.bitmovin.player.core.buffer2.getWindowForSource
import com.bitmovin.player.core.dash.thumbnail.DashThumbnailSource as DashThumbnailTranslator
import com.bitmovin.player.core.dash.thumbnail.ThumbnailResult
import com.bitmovin.player.core.deficiency.DeficiencyService2 as DeficiencyService
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.imp.HlsManifestParserResult
import com.bitmovin.player.core.imp.ImpThumbnailParser
import com.bitmovin.player.core.imp.parseImageStream
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.onInitialLoad
import com.bitmovin.player.core.util.DeviceInformationProvider
import com.bitmovin.player.core.util.HttpHeaderProvider as HlsManifestParser
import com.bitmovin.player.core.webvtt.WebVttThumbnailTrackParser
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.HlsManifest
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DefaultThumbnailService(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter,
    private val sourceProvider: SourceProvider,
    private val playerConfig: PlayerConfig,
    private val exoPlayer: PlayerEngine,
    private val deviceInformationProvider: DeviceInformationProvider,
    private val deficiencyService: DeficiencyService,
    private val thumbnailTimelineStore: ThumbnailTimelineStore,
    private val webVttThumbnailTrackParser: WebVttThumbnailTrackParser,
    private val impThumbnailParser: ImpThumbnailParser,
    private val dashThumbnailTranslator: DashThumbnailTranslator,
    private val hlsManifestParser: HlsManifestParser,
    private val dashBaseUrlRetrievalStrategy: DashBaseUrlRetrievalStrategy,
) : ThumbnailService {

    private val mainScope = scopeProvider.createMainScope()
    /**
     * At most one parse job is tracked, and each new request cancels the previous one.
     */
    private var thumbnailLoadJob: Job? = null
    /**
     * Holds the last HLS manifest seen, so timeline changes that keep the same manifest do not
     * start another parse.
     */
    private var currentHlsManifest: HlsManifest? = null
    /**
     * Set only when a configured URL track starts loading, and never reset, so later timeline
     * changes and DASH lookups are skipped.
     */
    private var hasThumbnailTrack: Boolean = false

    private val playerListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            handleTimeline(timeline)
        }
    }

    init {
        // The configured track is loaded first so that hasThumbnailTrack is already true when
        // handleTimeline runs, which then returns at once.
        store.onInitialLoad(scope = mainScope) {
            loadConfiguredThumbnailTrack()
            handleTimeline(exoPlayer.currentTimeline)
        }

        exoPlayer.addListener(playerListener)
    }

    override fun dispose() {
        exoPlayer.removeListener(playerListener)
        mainScope.cancel()
        thumbnailTimelineStore.clear()
    }

    private fun loadThumbnails(request: ThumbnailLoadRequest) {
        // The previous job is stopped and the store is emptied before the new parse starts, so
        // tracks from an older request are not left in the store.
        thumbnailLoadJob?.cancel()
        thumbnailTimelineStore.clear()

        thumbnailLoadJob = mainScope.launch {
            val newTrack = when (request) {
                is ThumbnailLoadRequest.UrlRequest -> webVttThumbnailTrackParser.parseThumbnails(request)
                is ThumbnailLoadRequest.ManifestRequest -> impThumbnailParser.parseManifest(request)
            }
            thumbnailTimelineStore.setTracks(newTrack)
        }
    }

    private fun handleTimeline(timeline: Timeline) {
        // A configured track takes precedence over manifest thumbnails, and an unloaded source
        // gets no new parsing.
        if (hasThumbnailTrack || isSourceUnloaded()) return

        val timelineWindow = timeline.getWindowForSource(sourceId)

        // This is null when the source has no window or its manifest is not HLS, for example with
        // DASH.
        val timelineWindowManifest = timelineWindow?.manifest as? HlsManifest
        // Check if the manifest has changed before populating `currentHlsManifest`
        // This prevents unnecessary loading in case that the timeline changes for other reasons.
        if (currentHlsManifest == timelineWindowManifest) {
            return
        }
        // This is recorded before the disabled check, so a manifest with parsing disabled is not
        // checked again until the manifest changes.
        currentHlsManifest = timelineWindowManifest

        if (timelineWindow?.isThumbnailParsingDisabled(tweaksConfig = playerConfig.tweaksConfig) == true) {
            return
        }

        // A null manifest loads nothing and leaves any existing tracks in the store.
        currentHlsManifest?.let {
            maybeLoadImp(it)
        }
    }

    /**
     * Only tags starting with the image-stream prefix are parsed. Each failure is reported and
     * dropped: with three tags where one fails, one warning is reported and two streams are passed
     * on. With no usable streams, an empty request is still sent, and that clears the store.
     */
    private fun maybeLoadImp(hlsManifest: HlsManifest) {
        mainScope.launch {
            val rawImageStreams = hlsManifest.multivariantPlaylist.tags
                .filter { it.startsWith("#EXT-X-IMAGE-STREAM-INF") }
                .mapNotNull { imageStream ->
                    when (val result = hlsManifestParser.parseImageStream(segment = imageStream)) {
                        is HlsManifestParserResult.Success -> result.value
                        is HlsManifestParserResult.Failure -> {
                            deficiencyService.report(result.warning)
                            null
                        }
                    }
                }

            loadThumbnails(
                ThumbnailLoadRequest.ManifestRequest(
                    hlsManifest.multivariantPlaylist.baseUri,
                    rawImageStreams,
                ),
            )
        }
    }

    /**
     * Only the Unloaded state counts, so loading and loaded sources both pass.
     */
    private fun isSourceUnloaded() =
        store.loadingState.value == LoadingState.Unloaded

    private fun loadConfiguredThumbnailTrack() {
        val thumbnailTrackConfig = sourceProvider.getSource(sourceId).config.thumbnailTrack
        if (thumbnailTrackConfig != null) {
            val thumbnailUrl = thumbnailTrackConfig.url

            // Without a URL, a warning event is emitted and logged, but the flag stays false, so
            // HLS or DASH thumbnails can still be used.
            if (thumbnailUrl == null) {
                val message = "Thumbnail track was provided without an url."
                eventEmitter.emit(
                    SourceEvent.Warning(
                        code = SourceWarningCode.ThumbnailLoadingFailed,
                        message = message,
                    ),
                )
                logger.warn(message)
            } else {
                loadThumbnails(ThumbnailLoadRequest.UrlRequest(thumbnailUrl))
                hasThumbnailTrack = true
            }
        }
    }

    /**
     * A DASH manifest is used only when no configured track exists. Every other case reads the
     * store, which uses the display size to pick a resolution.
     */
    override fun getThumbnail(time: Double): Thumbnail? {
        val resolution = deviceInformationProvider.displaySize

        if (!hasThumbnailTrack) {
            val timeline = exoPlayer.currentTimeline
            val dashManifest = timeline.getDashManifestForSource(sourceId)

            if (dashManifest != null) {
                // If the time falls in no period of this source, null is returned and the store is
                // not consulted.
                val periodIndex = timeline.findPeriodIndex(time, sourceId) ?: return null

                return when (
                    val result = dashThumbnailTranslator.createThumbnailFromManifest(
                        time,
                        resolution,
                        dashManifest,
                        periodIndex,
                        dashBaseUrlRetrievalStrategy::selectUrl,
                    )
                ) {
                    is ThumbnailResult.Success -> result.thumbnail
                    is ThumbnailResult.Failure -> {
                        // A DASH failure is reported as a parsing warning and yields null, without
                        // a fallback to the store.
                        deficiencyService.report(
                            SourceEvent.Warning(
                                SourceWarningCode.ThumbnailParsingFailed,
                                result.message,
                            ),
                        )
                        null
                    }
                }
            }
        }

        // This is reached with a configured track or when the source has no DASH manifest, for
        // example for HLS image streams.
        return thumbnailTimelineStore.getThumbnail(time, resolution)
    }
}
