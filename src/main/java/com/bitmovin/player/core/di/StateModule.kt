package com.bitmovin.player.core.di

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.state.PlayerState

/** The module of the player's state: a new [PlayerState] from the player config. */
object StateModule {
    fun providePlayerState(playerConfig: PlayerConfig): PlayerState = PlayerState(playerConfig)
}
