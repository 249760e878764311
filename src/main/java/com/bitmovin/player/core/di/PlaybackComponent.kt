package com.bitmovin.player.core.di

import com.bitmovin.player.core.ads.AdPlayback

/** The playback Dagger component, as ComponentOFactory reads it: the ad playback. */
internal interface PlaybackComponent {
    val adsPlayback: AdPlayback
}
