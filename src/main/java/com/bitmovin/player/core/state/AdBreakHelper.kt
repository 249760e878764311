package com.bitmovin.player.core.state

import com.bitmovin.player.core.events.EventEmitter2

/** Keeps the store's ad break state as the ad players start and stop ads. */
object AdBreakHelper {
    /** An ad about to play ([adStopped] false) marks the ad break active; a stopped ad ends it. */
    @JvmStatic
    @JvmOverloads
    fun updateStore(store: PlayerStore, eventEmitter: EventEmitter2, adStopped: Boolean = true) {
        store.state.adBreakState.value = !adStopped
    }

    /** A playlist reset ends any ad break: the store's ad break flag is cleared. */
    @JvmStatic
    fun reset(store: PlayerStore, eventEmitter: EventEmitter2) = updateStore(store, eventEmitter)
}
