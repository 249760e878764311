/*
 * A serializable event message holding its scheme, value, duration in milliseconds, id and raw
 * bytes, plus a type, under a fixed serial name.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.EventMessageSurrogate")
internal class EventMessageSurrogate(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long,
    val id: Long,
    val messageData: ByteArray,
    val type: String,
)
