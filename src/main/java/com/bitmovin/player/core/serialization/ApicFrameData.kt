package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an APIC frame is sent to the web UI. */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ApicFrameData")
internal class ApicFrameData(
    val mimeType: String,
    val description: String?,
    val pictureType: Int,
    val pictureData: ByteArray,
    val id: String,
    val type: String,
)
