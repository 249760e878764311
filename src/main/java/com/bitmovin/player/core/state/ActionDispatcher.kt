package com.bitmovin.player.core.state

import com.bitmovin.player.core.player.Volume
import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow

/** Takes actions for a store and gives read access to the state they change. */
interface ActionDispatcher {
    val state: StoreState
    fun dispatch(action: StoreAction)
}

/** The player-wide state that actions change. */
class StoreState {
    /** True while an ad break plays. */
    val adBreakState = MutableStateFlow(false)
    val forwardBufferTarget = MutableStateFlow<Double?>(null)
    val backwardBufferTarget = MutableStateFlow<Double?>(null)
    val volume = StateProperty(Volume(100, false))
    /** The cast receiver's connection. */
    val connectionState = MutableStateFlow(ConnectionState.Disconnected)
}
