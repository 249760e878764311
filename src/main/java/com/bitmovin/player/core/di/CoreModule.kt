package com.bitmovin.player.core.di

import com.bitmovin.player.core.cast.CastEventHandler
import com.bitmovin.player.core.cast.CastSessionBinder
import com.bitmovin.player.core.cast.RemoteVolumeProcessingService

/** The component the cast providers read their parts from. */
internal interface CoreModule {
    fun castSessionBinder(): CastSessionBinder
    fun remoteVolumeService(): RemoteVolumeProcessingService
    fun castEventHandler(): CastEventHandler
}
