package com.bitmovin.player.core.casting

import com.bitmovin.player.core.remote.ConnectionState

/** The player casts while it is connected to a receiver (as Player.isCasting). */
val ConnectionState.isCasting: Boolean
    get() = this == ConnectionState.Connected
