/*
 * Serializable holder pairing a list of metadata entries with the start time they apply to.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.MetadataSurrogate")
internal data class MetadataSurrogate(
    val entries: List<Metadata.Entry>,
    val startTime: Double,
)
