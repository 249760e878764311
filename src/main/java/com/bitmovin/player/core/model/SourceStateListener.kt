package com.bitmovin.player.core.model

/** Told when a source is loaded, prepared and released. */
interface SourceStateListener {
    fun load()
    fun onPrepared()
    fun onReleased()
}
