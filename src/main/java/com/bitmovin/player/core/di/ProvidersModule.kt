package com.bitmovin.player.core.di

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.state.PlayerOptions

/** The module of what a player is created with: the player config and the playlist config. */
object ProvidersModule {
    fun providePlayerOptions(playerConfig: PlayerConfig, playlistConfig: PlaylistConfig): PlayerOptions =
        PlayerOptions(playerConfig, playlistConfig)
}
