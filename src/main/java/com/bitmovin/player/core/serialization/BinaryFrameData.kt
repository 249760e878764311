package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a binary ID3 frame is sent to the web UI. */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.BinaryFrameData")
internal class BinaryFrameData(val data: ByteArray, val id: String, val type: String)
