package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.Ad

/** A linear ad: it plays for [duration] seconds and can be skipped after [skippableAfter] seconds. */
interface LinearAd : Ad {
    val duration: Double
    val skippableAfter: Double?
}
