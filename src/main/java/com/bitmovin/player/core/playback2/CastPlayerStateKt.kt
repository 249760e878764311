@file:JvmName("CastPlayerStateKt")

package com.bitmovin.player.core.playback2

import com.bitmovin.player.casting.PlayerState

/** True when [current]'s time or duration differ from [previous]'s, or there is no previous state. */
fun hasTimeChanged(current: PlayerState, previous: PlayerState?): Boolean =
    previous == null || current.currentTime != previous.currentTime || current.duration != previous.duration
