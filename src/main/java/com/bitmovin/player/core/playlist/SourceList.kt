package com.bitmovin.player.core.playlist

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.model.Source2

/** The player's list of sources: [sources] in play order, changed by add and remove, and seek across them. */
interface SourceList {
    val sources: List<Source2>

    fun add(source: Source)

    fun add(source: Source, index: Int)

    fun remove(index: Int)

    fun remove(source: Source)

    fun seek(source: Source, position: Double)
}
