package com.bitmovin.player.core.cast

import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.playlist.SourceList

/**
 * The player component's cast sources manager (CastSourceFactory builds it on the player's emitter and source list);
 * it holds nothing to release, so dispose, the one call it gets (the cast player's), does nothing.
 */
internal class CastSource(
    private val eventEmitter: EventEmitter2,
    private val sourceList: SourceList,
) : CastSourcesManager {
    override fun dispose() = Unit
}
