package com.bitmovin.player.api.event.data

import com.bitmovin.player.api.source.Source

/** A position in a [source] at [time] seconds. */
data class SeekPosition(val source: Source, val time: Double)

/** What a cast receiver reports: [currentTime] and the [deviceName]. */
data class CastPayload(val currentTime: Double, val deviceName: String?)

data class ImpressionData @JvmOverloads constructor(
    val licenseKey: String? = null,
    val impressionId: String? = null,
)

data class AnalyticsLicenseData(val key: String?)
