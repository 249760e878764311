package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.SourceEvent

/** A source's events: listeners subscribe to them and the source's parts emit them. */
interface EventEmitter : com.bitmovin.player.api.event.EventEmitter<SourceEvent> {
    fun emit(event: SourceEvent)
}
