/*
 * Hands playback over between the local player and a cast receiver, driven entirely by events
 * subscribed in init. Waiting for a device records whether local playback was running and pauses
 * it. Cast start then loads every source on the receiver with the local speed, that play flag and
 * a start offset. Cast stopping resumes local playback and carries the receiver's position or live
 * time shift back. The Playing event only sets a flag, and dispose must be called to remove all
 * four subscriptions.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.event.CastEventEmitter
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.model.CastPlayer
import com.bitmovin.player.core.model.LocalPlayer
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.playback.isActiveState
import com.bitmovin.player.core.playlist.PlaylistService
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlaybackController(
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
    private val playlist: PlaylistService,
    private val localPlaybackService: PlaybackController,
    private val localPlayer: LocalPlayer,
    private val remoteSourceLoader: CastMediaController,
    private val remotePlayer: CastPlayer,
    private val castEventEmitter: CastEventEmitter,
) {

    /**
     * Captured in onCastWaitingForDevice before the pause, so onCastStarted can tell the receiver
     * whether to start playing; stays false if no waiting event came first.
     */
    private var wasPlayingBeforeCast = false
    /**
     * Set on the first Playing event and never reset, it decides whether casting resumes from the
     * current local time or from the source's configured start offset.
     */
    private var hasPlayed = false

    init {
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, ::onCastWaitingForDevice)
        castEventEmitter.on(PrivateCastEvent.CastStopping::class, ::onCastStopping)
    }

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        val activeSource = sourceProvider.currentSource
        val playbackSpeed = localPlayer.playbackSpeed
        // Example: after playing locally to 42 s the receiver starts at 42 s; if nothing has
        // played yet, the effective start offset from the source options is used, or null when
        // there is no current source or options.
        val startOffset = if (hasPlayed) {
            localPlayer.currentTime
        } else {
            activeSource?.config?.options?.let { StartOffsetHelper.getEffectiveStartOffset(it) }
        }
        // Sends the whole source list, not just the active source, so the receiver gets the full
        // playlist.
        remoteSourceLoader.loadPlaylist(
            PlaylistConfig(sourceProvider.sources),
            playbackSpeed.toDouble(),
            wasPlayingBeforeCast,
            null, startOffset, false,
        )
    }

    private fun onCastWaitingForDevice(event: PlayerEvent.CastWaitingForDevice) {
        // Must be read before pausing, otherwise isPlaying would already be false.
        wasPlayingBeforeCast = localPlayer.isPlaying
        localPlaybackService.pause()
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        hasPlayed = true
    }

    private fun onCastStopping(event: PrivateCastEvent.CastStopping) {
        // Calls play only while the store reports an active playback state and the selected track
        // isn't already playing.
        if (store.playbackState.state.value.isActiveState() && !store.getSelectedTrackState().isPlaying.value) {
            localPlaybackService.play()
        }
        val activeSource = sourceProvider.currentSource
        // Without a current source, a non-live receiver position is applied as a plain seek on the
        // local player.
        if (activeSource == null) {
            InternalLogger.debug(
                "Active source was not found when transitioning from cast-enabled connected " +
                    "device to local playback. Applying default behaviour.",
            )
            if (!remotePlayer.isLive) {
                localPlayer.seek(remotePlayer.currentTime)
                return
            }
        } else {
            if (!remotePlayer.isLive) {
                // Seeks inside the active source so the receiver's time lands in the matching
                // playlist entry.
                playlist.seekInSource(activeSource, remotePlayer.currentTime)
                return
            }
        }
        // Reached only when the receiver content is live, in either branch; the live time shift is
        // copied instead of a position.
        localPlayer.timeShift(remotePlayer.timeShift)
    }

    /**
     * Removes the four handlers registered in init.
     */
    fun dispose() {
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onCastWaitingForDevice)
        eventEmitter.off(::onCastStarted)
        castEventEmitter.off(::onCastStopping)
    }
}
