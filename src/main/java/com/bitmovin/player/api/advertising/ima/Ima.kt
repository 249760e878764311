package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.vast.VastAdData

/** An ad break that IMA plays from [tag], or from [fallbackTags] in order when it fails. */
interface ImaAdBreakConfig : AdBreakConfig {
    val tag: AdTag
    val fallbackTags: Array<AdTag>
}

interface ImaAdBreak : AdBreak, ImaAdBreakConfig {
    val currentFallbackIndex: Int?
}

interface ImaAdData : VastAdData {
    val dealId: String?
    val traffickingParameters: String?
}

enum class ImaUiElement { AdAttribution, Countdown }
