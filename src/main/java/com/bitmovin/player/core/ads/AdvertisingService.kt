package com.bitmovin.player.core.ads

/** The ads part as the player's volume reaches it: the ads play at the player's level, muted with it. */
interface AdvertisingService {
    /** [level] from 0 to 100, as the player's. */
    fun setVolume(level: Int)
    fun mute()
    fun unmute()
}
