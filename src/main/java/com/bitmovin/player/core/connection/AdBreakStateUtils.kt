package com.bitmovin.player.core.connection

import com.bitmovin.player.core.remote.ConnectionState

/** Reads the cast receiver connection state of a source's store. */
object AdBreakStateUtils {
    /** True while the player is connected to a cast receiver (the source's tracks are then the receiver's). */
    @JvmStatic
    fun isConnected(connectionState: ConnectionState?): Boolean = connectionState == ConnectionState.Connected
}
