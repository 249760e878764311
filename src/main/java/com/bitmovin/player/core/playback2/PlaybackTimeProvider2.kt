package com.bitmovin.player.core.playback2

import com.bitmovin.player.base.internal.Disposable

/** Where the playback time comes from (the local engine or a cast receiver); times in seconds. */
interface PlaybackTimeProvider2 : Disposable {
    val currentTime: Double
    /** How far the live window's start lies behind the live session's end; 0 when not live. */
    val liveLatency: Double
    /** The time left to the live window's end; 0 when not live. */
    val timeToWindowEnd: Double
}
