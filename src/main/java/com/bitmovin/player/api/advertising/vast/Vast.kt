/*
 * Plain value types that VastAdData exposes for a VAST ad. The data classes get equality and
 * copy() from their constructor fields.
 */
package com.bitmovin.player.api.advertising.vast

data class AdSystem @JvmOverloads constructor(val name: String, val version: String? = null)

data class Advertiser @JvmOverloads constructor(val name: String, val id: String? = null)

data class AdPricing(val currency: String, val model: String, val value: Double)

data class AdSurvey @JvmOverloads constructor(val uri: String, val type: String? = null)

data class UniversalAdId(val value: String, val idRegistry: String)

data class Creative(
    val id: String?,
    val adId: String?,
    val universalAdId: UniversalAdId?,
)

enum class MediaFileDeliveryType { Progressive, Streaming }

/** What a VAST response says of an ad. */
interface VastAdData : com.bitmovin.player.api.advertising.AdData {
    val adTitle: String?
    val adSystem: AdSystem?
    val wrapperAdIds: Array<String>
    val adDescription: String?
    val advertiser: Advertiser?
    val apiFramework: String?
    val creative: Creative?
    val mediaFileId: String?
    val delivery: MediaFileDeliveryType?
    val codec: String?
    val minSuggestedDuration: Double?
    val pricing: AdPricing?
    val survey: AdSurvey?
}
