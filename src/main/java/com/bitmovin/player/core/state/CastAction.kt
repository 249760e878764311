package com.bitmovin.player.core.state

import com.bitmovin.player.core.remote.ConnectionState

/** Actions on the player's cast connection. */
sealed class CastAction : StoreAction {
    /** The cast session's connection moved to [connectionState]. */
    class SetConnectionState(val connectionState: ConnectionState) : CastAction()
}
