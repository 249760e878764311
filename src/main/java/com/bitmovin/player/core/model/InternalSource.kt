package com.bitmovin.player.core.model

import com.bitmovin.player.api.source.LoadingState

/** A source as the core sees it: it can be bound to a player and change its loading state. */
interface InternalSource : com.bitmovin.player.core.model.Source {
    fun attach(loadingState: LoadingState)
    fun detach()
    fun updateDuration(duration: Double)
}
