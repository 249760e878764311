/*
 * A date-range entry of timed metadata: its id and start, an optional end and durations, and
 * client attributes by name.
 */
package com.bitmovin.player.api.metadata.daterange

import com.bitmovin.player.api.metadata.Metadata

data class DateRangeMetadata @JvmOverloads constructor(
    val id: String,
    val classLabel: String? = null,
    val startDate: Double,
    val endDate: Double? = null,
    val duration: Double? = null,
    val plannedDuration: Double? = null,
    val endOnNext: Boolean = false,
    val clientAttributes: Map<String, String> = emptyMap(),
) : Metadata.Entry {
    /**
     * Each entry of this class reports the type "DATERANGE".
     */
    override val type: String get() = "DATERANGE"
}
