/*
 * Loads a playlist onto a connected cast device's media queue, skipping the load when the device
 * already holds the same queue unless a reload is forced. Each call builds a MediaQueueBuilder
 * from the sources. A coroutine then cancels any earlier in-flight load, compares queues, and
 * sends a MediaLoadRequestData through the RemoteMediaClient. The load's result callback reports
 * success or a media error through the event emitter. pendingResult is shared across calls so that
 * a newer load can cancel the older one.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.model.Source2
import com.bitmovin.player.core.util.ComponentFactory
import com.bitmovin.player.core.util.TimeUtils
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.PendingResult
import kotlinx.coroutines.launch

/**
 * CastMediaLoader is responsible for ensuring the MediaQueue on a cast device
 * matches the local playlist. This class can load new playlists and emit the
 * related events.
 */
internal class CastMediaLoader(
    private val dependencyCreator: ComponentFactory,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter2,
) {
    private val scope = scopeProvider.createMainScope("CastMediaLoader")
    private var pendingRequestId: String? = null
    /**
     * Result of the latest load that has not yet called back; a newer call cancels it before
     * starting its own load.
     */
    private var pendingResult: PendingResult<RemoteMediaClient.MediaChannelResult>? = null

    fun loadMediaQueue(
        castSession: CastSession?,
        sources: List<Source2>,
        remoteControlConfig: RemoteControlConfig,
        autoplay: Boolean,
        playbackRate: Double,
        startIndex: Int,
        startTime: Double?,
        forceReload: Boolean,
    ) {
        val mediaQueueBuilder = dependencyCreator.createPlaylist(sources, remoteControlConfig)

        // Without a connected session there is no device to load to, so the call returns and no
        // event is emitted.
        if (castSession == null || !castSession.isConnected) {
            return
        }

        scope.launch {
            // The previous load is cancelled first; its callback then sees CANCELED and leaves
            // these fields alone, since they may already describe the newer request.
            pendingResult?.cancel()
            pendingResult = null
            pendingRequestId = null

            val remoteMediaClient = castSession.remoteMediaClient ?: return@launch
            // forceReload skips the comparison; otherwise a matching queue ends the coroutine with
            // no load and no success or error event.
            val shouldLoad = forceReload || !remoteMediaClient.isMediaQueueEqual(
                mediaQueueBuilder,
                dependencyCreator,
                scopeProvider,
            )

            if (!shouldLoad) {
                return@launch
            }

            val mediaQueueData = mediaQueueBuilder.build(startIndex)
            // startTime is converted with TimeUtils.toMillis; a null startTime sends
            // MediaInfo.UNKNOWN_DURATION as the current time instead.
            val loadRequest = MediaLoadRequestData.Builder()
                .setQueueData(mediaQueueData)
                .setPlaybackRate(playbackRate)
                .setAutoplay(autoplay)
                .setCurrentTime(startTime?.let { TimeUtils.toMillis(it) } ?: MediaInfo.UNKNOWN_DURATION)
                .build()

            val result = remoteMediaClient.load(loadRequest)
            result.setResultCallback { res ->
                // A canceled request has already been replaced by a newer one
                if (res.status.statusCode != CommonStatusCodes.CANCELED) {
                    pendingRequestId = null
                    pendingResult = null
                }

                // Which event fires depends only on whether mediaError is set, so a cancelled load
                // also reaches one of these branches.
                val mediaError = res.mediaError
                if (mediaError == null) {
                    eventEmitter.callLoadSuccess(res)
                } else {
                    eventEmitter.callLoadError(mediaError, res.status)
                }
            }

            pendingResult = result
        }
    }
}
