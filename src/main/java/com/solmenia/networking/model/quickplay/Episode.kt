/*
 * Maps an episode payload with short-code keys onto descriptive property names via @Json, and adds
 * helpers that derive display values from it. buildImageUrl picks one image asset and forms a
 * sized image URL. The two localized-text helpers return the first entry's name or an empty
 * string. hasFreePackageMatch inspects only the first entitlement. No helper changes state, so
 * they can be called in any order.
 */
package com.solmenia.networking.model.quickplay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Episode DTO representing episode data from API
 */
@JsonClass(generateAdapter = true)
data class Episode(

    @Json(name = "ad")
    val allowDownload: String?,

    @Json(name = "ae")
    val adEnabled: String?,

    @Json(name = "aq")
    val audioQuality: String?,

    @Json(name = "ct")
    val createdDateTime: String?,

    @Json(name = "cty")
    val contentType: String?,

    @Json(name = "ed_dt")
    val endDateTime: String?,

    @Json(name = "ent")
    val entitlements: List<Ent>?,

    @Json(name = "epnum")
    val episodeNumber: Long?,

    @Json(name = "ex_id")
    val externalIdentifier: String?,

    @Json(name = "ia")
    val imageAssets: List<String>?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "key")
    val idVersion: String?,

    @Json(name = "lod")
    val localizedDescription: List<Lod>?,

    @Json(name = "log")
    val localizedGenre: List<Log>?,

    @Json(name = "lon")
    val localizedDirectorName: List<Lod>?,

    @Json(name = "lwe")
    val licenseWindowEnd: String?,

    @Json(name = "lws")
    val licenseWindowStart: String?,

    @Json(name = "net_id")
    val netID: Long?,

    @Json(name = "nu")
    val navigationURI: String?,

    @Json(name = "pn")
    val providerName: String?,

    @Json(name = "prd")
    val products: List<String>?,

    @Json(name = "pt")
    val purchaseType: String?,

    @Json(name = "st")
    val publicationStatus: String?,

    @Json(name = "st_dt")
    val catalogAvailabilityStartDateTime: String?,

    @Json(name = "stl_id")
    val tVSeriesIdentifier: String?,

    @Json(name = "urn")
    val uniqueResourceName: String?,

    @Json(name = "ut")
    val updatedDateTime: String?,

    @Json(name = "vq")
    val videoQuality: String?,

    @Json(name = "vrt")
    val videoRunTime: Long?,

    @Json(name = "zn")
    val zones: List<String>?,

    @Json(name = "rt")
    val rt: Long? = null
) {

    // Returns an empty string rather than a URL when there are no image assets, so callers must
    // handle the blank result.
    fun buildImageUrl(imageSize: String): String = buildString {
        if (imageAssets.isNullOrEmpty()) {
            return ""
        }

        // Portrait ratios win over landscape ones whatever the list order. For example, for assets
        // ["0-16x9", "0-2x3"] the choice is "0-2x3". If none of the four listed names appear, the
        // first asset is used as is.
        val imageSrc = when {
            imageAssets.contains("0-3x4") -> "0-3x4"
            imageAssets.contains("0-2x3") -> "0-2x3"
            imageAssets.contains("0-16x9") -> "0-16x9"
            imageAssets.contains("0-4x3") -> "0-4x3"
            else -> imageAssets[0]
        }
        // Combines the episode id, the chosen asset name and the caller's width value, which is
        // inserted unchanged.
        append("https://images.media-cdn.example/image/$id/$imageSrc.jpg?width=$imageSize")
    }

    /**
     * Get the first localized description
     */
    fun getFirstLocalizedDescription(): String {
        return localizedDescription?.firstOrNull()?.name ?: ""
    }

    /**
     * Get the first localized director name
     */
    fun getFirstDirectorName(): String {
        // Applies the same first-entry rule as the description, reading the list decoded from the
        // "lon" key.
        return localizedDirectorName?.firstOrNull()?.name ?: ""
    }

    /**
     * Check if any product of the first entitlement contains the specified
     * freePackageMatching pattern (products are compared in lower case).
     */
    fun hasFreePackageMatch(freePackageMatching: String): Boolean {

        // Only the first entitlement is consulted, so later entitlements never produce a match.
        if (entitlements.isNullOrEmpty()) return false

        val ent = entitlements[0]

        val products = ent.sp

        if (products.isNullOrEmpty()) return false

        // Matching is by substring. For example, the pattern "free" matches a product
        // "Basic_FREE_Tier" once it is lowercased.
        return products.any { product ->
            product.lowercase().contains(freePackageMatching)
        }
    }
}
