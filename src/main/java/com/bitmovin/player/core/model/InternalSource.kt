package com.bitmovin.player.core.model

import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source

/** A source as the core sees it: it can be bound to a player and change its loading state. */
interface InternalSource : Source {
    val id: String
    fun attach(loadingState: LoadingState)
    fun detach()
    fun updateDuration(duration: Double)
}
