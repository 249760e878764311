package com.bitmovin.player.core.framerate

import com.bitmovin.player.base.internal.Disposable

/** Gives the frame rate the video renders at now, in frames per second. */
interface VideoFrameRateSource : Disposable {
    val currentVideoFrameRate: Float
}
