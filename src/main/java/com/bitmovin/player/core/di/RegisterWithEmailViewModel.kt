package com.bitmovin.player.core.di

import com.bitmovin.player.core.ads.VolumeController

/** The component CorePlayerProvider reads the ads' volume controller from. */
internal interface RegisterWithEmailViewModel {
    fun corePlayer(): VolumeController
}
