package com.bitmovin.player.core.di

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.model.PlaybackController2
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.state.PlayerOptions

/** The module of what a player is created with (the player and playlist configs) and of its playback controller. */
internal object ProvidersModule {
    fun providePlayerOptions(playerConfig: PlayerConfig, playlistConfig: PlaylistConfig): PlayerOptions =
        PlayerOptions(playerConfig, playlistConfig)

    /** The local playback controller; the time service reads it from now on (it must have one before any player event). */
    fun providePlaybackController(playbackController2: PlaybackController2, timeService: TimeService): PlaybackController {
        timeService.setPlaybackService(playbackController2)
        return playbackController2
    }
}
