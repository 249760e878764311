// Stand-ins for the analytics collector's API types (com.bitmovin.analytics.api), which are not
// served: plain values.
package com.bitmovin.analytics.api

data class AnalyticsConfig @JvmOverloads constructor(val licenseKey: String, val randomizeUserId: Boolean = false)

/**
 * Holds three custom data fields; the collector's CustomData holds many more.
 */
data class CustomData @JvmOverloads constructor(
    val customData1: String? = null,
    val customData2: String? = null,
    val customData3: String? = null,
)

data class DefaultMetadata @JvmOverloads constructor(
    val cdnProvider: String? = null,
    val customUserId: String? = null,
    val customData: CustomData = CustomData(),
)

data class SourceMetadata @JvmOverloads constructor(
    val title: String? = null,
    val videoId: String? = null,
    val cdnProvider: String? = null,
    val path: String? = null,
    val isLive: Boolean? = null,
    val customData: CustomData = CustomData(),
)
