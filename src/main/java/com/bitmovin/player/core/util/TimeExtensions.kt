package com.bitmovin.player.core.util

/** Milliseconds to seconds. */
fun Long.msToSeconds(): Double = TimeUtils.toSeconds(this)

/** Milliseconds to seconds (the window times' unit to the player's). */
fun Long.toSeconds(): Double = TimeUtils.toSeconds(this)

/** Seconds to milliseconds (as TimeUtils.toMilliseconds). */
fun Double.toMilliseconds(): Long = TimeUtils.toMilliseconds(this)
