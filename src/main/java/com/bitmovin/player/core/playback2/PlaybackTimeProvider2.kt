package com.bitmovin.player.core.playback2

import com.bitmovin.player.base.internal.Disposable

/** Where the playback time comes from (the local engine or a cast receiver); times in seconds. */
interface PlaybackTimeProvider2 : Disposable {
    val currentTime: Double
    val bufferedPosition: Double
    val livePosition: Double
}
