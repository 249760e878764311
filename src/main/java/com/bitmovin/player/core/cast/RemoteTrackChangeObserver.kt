package com.bitmovin.player.core.cast

/** Follows the receiver's audio/subtitle track changes while casting; disposed with the cast player. */
interface RemoteTrackChangeObserver {
    fun dispose()
}
