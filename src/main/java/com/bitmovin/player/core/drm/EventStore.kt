package com.bitmovin.player.core.drm

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.state.SourceStore

/**
 * A source's DRM parts as the di graph's DrmComponentFactory builds them (a new one per get()):
 * the user agent of licence requests, the source's scope, store, event emitter and engine.
 * Its one use is DrmComponentFactory; no member of it is called.
 */
class EventStore(
    val userAgent: String,
    val scopeProvider: ScopeProvider,
    val sourceStore: SourceStore,
    val eventEmitter: EventEmitter3,
    val playerEngine: PlayerEngine,
)
