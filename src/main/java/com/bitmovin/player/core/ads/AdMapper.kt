package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.source.SourceConfig

/** Maps the IMA SDK's ad to the player's: a linear IMA ad becomes a [LinearAd]. */
internal object AdMapper {
    /**
     * The media file is the source the ad player plays for the ad ([sourceConfig], null until it loads
     * one); IMA's skip offset -1 (not skippable) becomes no skippableAfter.
     */
    fun mapAd(
        imaAd: com.google.ads.interactivemedia.v3.api.Ad,
        sourceConfig: SourceConfig?,
        onWarning: (String) -> Unit,
    ): Ad = ImaAd(
        id = imaAd.adId,
        isLinear = imaAd.isLinear,
        width = imaAd.vastMediaWidth,
        height = imaAd.vastMediaHeight,
        mediaFileUrl = sourceConfig?.url,
        duration = imaAd.duration,
        skippableAfter = imaAd.skipTimeOffset.takeIf { it >= 0 },
    )
}

/** An ad that IMA plays. */
internal data class ImaAd(
    override val id: String?,
    override val isLinear: Boolean,
    override val width: Int,
    override val height: Int,
    override val mediaFileUrl: String?,
    override val duration: Double,
    override val skippableAfter: Double?,
) : LinearAd {
    override val clickThroughUrl: String? get() = null
    override val data: AdData? get() = null
}
