package com.bitmovin.player.core.di

import com.bitmovin.player.core.ads.AdsManager

/** What AccessorFactory reads the ads manager from; a missing manager is an error there. */
internal interface AdsAccessor {
    val adsManager: AdsManager?
}
