package com.solmenia.networking.model.yestv

import com.squareup.moshi.JsonClass

// Written from FeatureFlagsJsonAdapter (the class was not in the tree).
@JsonClass(generateAdapter = true)
data class FeatureFlags(
    @JvmField val favorite: Int? = null,
    @JvmField val simpleBetFeature: Int? = null,
    @JvmField val simpleBetOverflowFeature: Int? = null,
) {
    /** Read by the team selection navigator; the configuration's adapter has no such key, so it stays null. */
    @JvmField val versionId: Int? = null
}
