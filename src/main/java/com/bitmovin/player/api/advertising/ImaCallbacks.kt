package com.bitmovin.player.api.advertising

import android.view.ViewGroup
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

/** Hears an IMA ads manager once it is loaded. */
fun interface AdsManagerAvailableCallback {
    fun onAdsManagerAvailable(adsManager: AdsManager)
}

/** Changes the IMA SDK settings before the IMA SDK is set up. */
fun interface BeforeInitializationCallback {
    fun beforeInitialization(settings: ImaSdkSettings)
}

/** A view group of [width] x [height] pixels where companion ads show. */
class CompanionAdContainer(val container: ViewGroup, val width: Int, val height: Int)
