package com.bitmovin.player.core.model

import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback2.SeekController
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The player's playback controller when a cast receiver can take over: each call goes to [playbackController]
 * (local playback), or to [secondaryPlaybackController] (the receiver's) while the store's connection state is
 * Connected, the rule SourceListController routes its seeks by. A seek into a local source goes through the
 * [seekController] (Seek, the engine seek, Seeked).
 */
internal class PlaybackCoordinator(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    eventEmitter: EventEmitter2,
    private val playbackController: PlaybackController,
    private val secondaryPlaybackController: PlaybackController,
    private val seekController: SeekController,
) : PlaybackController {
    private val mainScope = scopeProvider.createMainScope("PlaybackCoordinator")

    @Volatile
    private var active = playbackController

    init {
        mainScope.launch {
            store.state.connectionState.collect { state ->
                active = if (state == ConnectionState.Connected) secondaryPlaybackController else playbackController
            }
        }
    }

    private val isRemote get() = active === secondaryPlaybackController

    override fun play() = active.play()

    override fun pause() = active.pause()

    override fun getPlaybackSpeed() = active.playbackSpeed

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        active.playbackSpeed = playbackSpeed
    }

    override fun setVolume(volume: Float) = active.setVolume(volume)

    override fun seek(time: Double) = active.seek(time)

    override fun seekToTime(time: Double, issuedByUser: Boolean) = active.seekToTime(time, issuedByUser)

    override fun seekToPosition(time: Double, issuedByUser: Boolean) = active.seekToPosition(time, issuedByUser)

    override fun seekInSource(source: Source, time: Double) {
        if (isRemote) {
            secondaryPlaybackController.seekInSource(source, time)
        } else {
            seekController.seek(source, time, dispatchEvent = true)
        }
    }

    override fun seekWithMode(mode: SeekMode) = active.seekWithMode(mode)

    override fun timeShift(deltaTime: Double) = active.timeShift(deltaTime)

    override fun reset() = active.reset()

    override fun getDroppedVideoFrames() = active.droppedVideoFrames

    override fun isLive() = active.isLive

    override fun setPlaybackSpeedOverride(speed: Float) = active.setPlaybackSpeedOverride(speed)

    /** Stops following the connection; the two controllers are their owners' to dispose. */
    override fun dispose() {
        mainScope.cancel()
    }
}
