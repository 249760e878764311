package com.bitmovin.player.core.playback2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.util.TimeProvider

/** PlaybackControllerFactory's product: built on the store, the engine and the player config (the tree calls only its constructor). */
class PlaybackController(
    private val store: PlayerStore,
    private val engine: PlayerEngine,
    private val timeProvider: TimeProvider,
    private val scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
)
