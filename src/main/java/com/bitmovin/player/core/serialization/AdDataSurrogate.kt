/*
 * Holds one IMA ad's data as a kotlinx-serializable value that implements ImaAdData, encoded under
 * a fixed serial name rather than the class's own name. toString, equals and hashCode are written
 * by hand so that wrapperAdIds is handled by content, because an Array's own versions of these
 * work by reference. When a field is added or removed, all three must change together.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdDataSurrogate")
private class AdDataSurrogate(
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
    override val dealId: String?,
    override val traffickingParameters: String?,
    override val adTitle: String?,
    @Contextual override val adSystem: AdSystem?,
    override val wrapperAdIds: Array<String>,
    override val adDescription: String?,
    @Contextual override val advertiser: Advertiser?,
    override val apiFramework: String?,
    @Contextual override val creative: Creative?,
    override val mediaFileId: String?,
    override val delivery: MediaFileDeliveryType?,
    override val codec: String?,
    override val minSuggestedDuration: Double?,
    @Contextual override val pricing: AdPricing?,
    @Contextual override val survey: AdSurvey?,
) : ImaAdData {

    /**
     * Lists every property in declaration order. wrapperAdIds goes through contentToString so that
     * its elements are printed instead of the array's identity.
     */
    override fun toString() = "AdDataSurrogate(" +
        "mimeType=$mimeType, " +
        "bitrate=$bitrate, " +
        "minBitrate=$minBitrate, " +
        "maxBitrate=$maxBitrate, " +
        "dealId=$dealId, " +
        "traffickingParameters=$traffickingParameters, " +
        "adTitle=$adTitle, " +
        "adSystem=$adSystem, " +
        "wrapperAdIds=${wrapperAdIds.contentToString()}, " +
        "adDescription=$adDescription, " +
        "advertiser=$advertiser, " +
        "apiFramework=$apiFramework, " +
        "creative=$creative, " +
        "mediaFileId=$mediaFileId, " +
        "delivery=$delivery, " +
        "codec=$codec, " +
        "minSuggestedDuration=$minSuggestedDuration, " +
        "pricing=$pricing, " +
        "survey=$survey" +
        ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another AdDataSurrogate can be equal, so a different ImaAdData implementation
        // holding the same values gives false.
        if (other !is AdDataSurrogate) return false

        // The fields are checked in declaration order and the first mismatch returns false.
        // Nullable fields match when both are null.
        if (mimeType != other.mimeType) return false
        if (bitrate != other.bitrate) return false
        if (minBitrate != other.minBitrate) return false
        if (maxBitrate != other.maxBitrate) return false
        if (dealId != other.dealId) return false
        if (traffickingParameters != other.traffickingParameters) return false
        if (adTitle != other.adTitle) return false
        if (adSystem != other.adSystem) return false
        // The array is compared by content, not by reference
        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false
        if (adDescription != other.adDescription) return false
        if (advertiser != other.advertiser) return false
        if (apiFramework != other.apiFramework) return false
        if (creative != other.creative) return false
        if (mediaFileId != other.mediaFileId) return false
        if (delivery != other.delivery) return false
        if (codec != other.codec) return false
        if (minSuggestedDuration != other.minSuggestedDuration) return false
        if (pricing != other.pricing) return false
        if (survey != other.survey) return false

        return true
    }

    /**
     * Folds each field into result with the multiply-by-31 step, in the same order as equals. A
     * null field adds 0, and a nullable Int adds its own value. For example, mimeType null,
     * bitrate 500 and minBitrate null give 0, then 31*0+500 = 500, then 31*500+0 = 15500. Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = mimeType?.hashCode() ?: 0
        result = 31 * result + (bitrate ?: 0)
        result = 31 * result + (minBitrate ?: 0)
        result = 31 * result + (maxBitrate ?: 0)
        result = 31 * result + (dealId?.hashCode() ?: 0)
        result = 31 * result + (traffickingParameters?.hashCode() ?: 0)
        result = 31 * result + (adTitle?.hashCode() ?: 0)
        result = 31 * result + (adSystem?.hashCode() ?: 0)
        // contentHashCode pairs with contentEquals in equals, so arrays with equal elements hash
        // alike.
        result = 31 * result + wrapperAdIds.contentHashCode()
        result = 31 * result + (adDescription?.hashCode() ?: 0)
        result = 31 * result + (advertiser?.hashCode() ?: 0)
        result = 31 * result + (apiFramework?.hashCode() ?: 0)
        result = 31 * result + (creative?.hashCode() ?: 0)
        result = 31 * result + (mediaFileId?.hashCode() ?: 0)
        result = 31 * result + (delivery?.hashCode() ?: 0)
        result = 31 * result + (codec?.hashCode() ?: 0)
        result = 31 * result + (minSuggestedDuration?.hashCode() ?: 0)
        result = 31 * result + (pricing?.hashCode() ?: 0)
        result = 31 * result + (survey?.hashCode() ?: 0)
        return result
    }
}
