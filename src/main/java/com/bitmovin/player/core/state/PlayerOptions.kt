package com.bitmovin.player.core.state

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig

/** What a player is created with: its config and the playlist it plays. */
class PlayerOptions(val playerConfig: PlayerConfig, val playlistConfig: PlaylistConfig)
