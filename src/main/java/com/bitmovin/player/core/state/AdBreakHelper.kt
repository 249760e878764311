package com.bitmovin.player.core.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.PlaybackStateKt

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

    /**
     * A play request for the content: during an ad break it is the ad's (false: the content stays).
     * Otherwise an inactive store enters Play and PlayerEvent.Play goes out (the receiver's later
     * Playing report then emits none); true: the caller starts its playback.
     */
    @JvmStatic
    fun requestPlay(store: PlayerStore, eventEmitter: EventEmitter2): Boolean {
        if (store.state.adBreakState.value) return false
        if (!PlaybackStateKt.isActiveState(store.playbackState.state.value)) {
            store.dispatch(PlaybackAction.SetPlaybackState(PlaybackState.Play))
            eventEmitter.emit(PlayerEvent.Play(store.playbackState.time.value))
        }
        return true
    }

    /** A pause request for the content: a user's pause during an ad break is the ad's (false); else true. */
    @JvmStatic
    fun requestPause(store: PlayerStore, eventEmitter: EventEmitter2, issuedByUser: Boolean): Boolean =
        !(issuedByUser && store.state.adBreakState.value)

    /** An ad ends ([adStopped]: the ad break is over and the content plays on) or is about to play (false). */
    @JvmStatic
    @JvmOverloads
    fun restorePlayback(store: PlayerStore, eventEmitter: EventEmitter2, adStopped: Boolean = true) =
        updateStore(store, eventEmitter, adStopped)
}
