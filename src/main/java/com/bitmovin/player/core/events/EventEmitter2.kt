package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter

/** The player's event bus: the core's parts emit events, listeners subscribe to them. */
interface EventEmitter2 : EventEmitter<Event> {
    fun emit(event: Event)
}

/** Where a source's parts send the source's events, and where its listeners subscribe. */
interface EventEmitter3 : com.bitmovin.player.core.events.EventEmitter {
    override fun emit(event: com.bitmovin.player.api.event.SourceEvent)
}
