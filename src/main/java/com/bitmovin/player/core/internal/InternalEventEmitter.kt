package com.bitmovin.player.core.internal

import com.bitmovin.player.api.event.Event

/** Where a part of the player (e.g. the web UI's controller) reports its own events: the view's listeners. */
fun interface InternalEventEmitter<E : Event> {
    fun emit(event: E)
}
