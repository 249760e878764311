package com.bitmovin.player.core.remote

/** Where the player stands with a cast receiver: from Disconnected through Connecting to Connected and back. */
enum class ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Disconnecting,
}
