package com.bitmovin.player.core.playback

/** Who started a seek or time shift: the player itself (Internal) or its user (External). */
enum class SourceOrigin { Internal, External }

/** The seek or time shift in progress, kept in the playback state; Unspecified when there is none. */
sealed class SeekAction {
    object Unspecified : SeekAction()

    /** A seek away from [from] (a time in seconds in the source of that id). */
    data class Seek(val from: Position, val origin: SourceOrigin) : SeekAction()

    /** A time shift away from [from] seconds. */
    data class TimeShift(val from: Double, val origin: SourceOrigin) : SeekAction()

    /** A time in seconds in the source with [id]. */
    data class Position(val id: String, val time: Double)
}
