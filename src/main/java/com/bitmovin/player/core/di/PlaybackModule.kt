package com.bitmovin.player.core.di

import com.bitmovin.player.core.model.CastPlaybackService
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback2.TimeService

/** The module of the cast playback controller (PairedModuleFactory's). */
internal object PlaybackModule {
    /** The cast playback service is the playback controller; the time service reads it from now on. */
    fun provideValue(castPlaybackService: CastPlaybackService, timeService: TimeService): PlaybackController {
        timeService.setPlaybackService(castPlaybackService)
        return castPlaybackService
    }
}
