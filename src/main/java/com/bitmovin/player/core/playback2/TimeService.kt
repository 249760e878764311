package com.bitmovin.player.core.playback2

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.model.PlaybackController

/** The player's times in seconds: duration, and the time shift of live streams. */
interface TimeService : LowLatencyApi, Disposable {
    val duration: Double
    val timeShift: Double
    val maxTimeShift: Double
    val liveEdgeOffset: Double
    fun setPlaybackService(playbackService: PlaybackController)
}
