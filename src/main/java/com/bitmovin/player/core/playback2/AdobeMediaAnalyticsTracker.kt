package com.bitmovin.player.core.playback2

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.state.SourceStore

/** EventServiceFactory's product: built on a source's store and emitter (the tree calls only its constructor). */
class AdobeMediaAnalyticsTracker(
    private val scopeProvider: ScopeProvider,
    private val sourceStore: SourceStore,
    private val eventEmitter: EventEmitter3,
)
