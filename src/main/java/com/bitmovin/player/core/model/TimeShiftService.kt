package com.bitmovin.player.core.model

/** Moves a live stream's playback relative to the live edge (time shifts are <= 0, 0 = the live edge). */
internal interface TimeShiftService {
    /** A time shift to [time] seconds from the live edge; [force]: even when already there. */
    fun seekToTime(time: Double, force: Boolean)

    /** Makes [timeShift] the target to play at; [drift]: playback may drift from it afterwards. */
    fun setTargetTimeShift(timeShift: Double, drift: Boolean)
}
