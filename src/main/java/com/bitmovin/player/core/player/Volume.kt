package com.bitmovin.player.core.player

/** The player's volume: [level] from 0 to 100, and whether it is muted. */
data class Volume(val level: Int, val isMuted: Boolean)
