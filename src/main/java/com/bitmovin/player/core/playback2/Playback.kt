package com.bitmovin.player.core.playback2

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.PlayerStore

/** PlaybackFactory's product: built on the player's store and two time providers (the tree calls only its constructor). */
class Playback(
    private val scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val firstSource: PlaybackTimeProvider2,
    private val secondSource: PlaybackTimeProvider2,
)
