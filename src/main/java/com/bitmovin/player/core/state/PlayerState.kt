package com.bitmovin.player.core.state

import com.bitmovin.player.api.PlayerConfig

/** The player's state as a player config starts it: the config it was created with. */
class PlayerState(val playerConfig: PlayerConfig)
