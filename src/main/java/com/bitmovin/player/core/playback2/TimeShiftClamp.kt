package com.bitmovin.player.core.playback2

/** A time shift is never ahead of the live edge: positive values become 0. */
internal fun Double.clamp(): Double = coerceAtMost(0.0)
