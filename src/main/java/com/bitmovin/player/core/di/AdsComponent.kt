package com.bitmovin.player.core.di

import com.bitmovin.player.core.ads.AdsManager

/** The ads part's Dagger component, as ComponentMFactory reads it. */
internal interface AdsComponent {
    val adsManager: AdsManager
}
