package com.bitmovin.player.core.util

/** Milliseconds to seconds. */
fun Long.msToSeconds(): Double = TimeUtils.toSeconds(this)
