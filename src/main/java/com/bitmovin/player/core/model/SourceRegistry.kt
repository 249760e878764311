package com.bitmovin.player.core.model

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.players.PlaylistComponent

/** The player's playlist: its sources in order, each with the session it plays in. */
interface SourceRegistry : Disposable {
    val sources: List<Source>

    /** Takes the playlist's configured sources; runs once, before sources are added or removed. */
    fun initialize(playbackSessionComponent: PlaylistComponent)

    /** Inserts [source] at [index] (0..size). */
    fun addSource(source: Source, index: Int)

    /** Removes [source] and ends its session; a source that is not listed is ignored. */
    fun removeSource(source: Source)
}
