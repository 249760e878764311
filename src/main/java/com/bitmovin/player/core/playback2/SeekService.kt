package com.bitmovin.player.core.playback2

import com.bitmovin.player.core.model.Source2

/** Seeks within one source of the playlist (positions in seconds from the source's start). */
internal interface SeekService {
    /** A seek to [position] in [source]; [dispatchEvent] false: no Seek event is emitted (a start offset). */
    fun seek(source: Source2, position: Double, dispatchEvent: Boolean)

    /** The engine seek to [position] in [source]; [accurate] false lets it land on a nearby sync frame. */
    fun seekInSource(source: Source2, position: Double, accurate: Boolean)
}
