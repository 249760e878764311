package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdData

/** The linear ad a progressive ad item plays: its media file is the item's tag, its duration the ad player's. */
internal data class AdBreakParams(
    override val duration: Double,
    override val id: String?,
    val vastTag: String,
) : LinearAd {
    override val isLinear: Boolean get() = true
    override val width: Int get() = -1
    override val height: Int get() = -1
    override val mediaFileUrl: String? get() = vastTag
    override val clickThroughUrl: String? get() = null
    override val data: AdData? get() = null
    override val skippableAfter: Double? get() = null
}
