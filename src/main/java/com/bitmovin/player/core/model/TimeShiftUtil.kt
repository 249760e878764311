package com.bitmovin.player.core.model

/** A positive time shift is a UNIX time in seconds: it becomes the offset from now (a time in the past is negative). */
object TimeShiftUtil {
    @JvmStatic
    fun normalizePositiveTimeShift(timeShift: Double): Double = timeShift - System.currentTimeMillis() / 1000.0
}
