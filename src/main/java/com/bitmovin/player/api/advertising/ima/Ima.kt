package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdTag

interface ImaAdBreakConfig : AdConfig {
    val tag: AdTag
    val position: String
    val fallbackTags: List<AdTag>
}

interface ImaAdBreak : AdBreak, ImaAdBreakConfig

interface ImaAdData : AdData {
    val dealId: String?
    val adSystem: com.bitmovin.player.api.advertising.vast.AdSystem?
    val wrapperAdIds: Array<String>?
    val traffickingParameters: String?
}

enum class ImaUiElement { AdAttribution, Countdown }
