package com.bitmovin.player.api.metadata.emsg

import com.bitmovin.player.api.metadata.Metadata

data class EventMessage(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long,
    val id: Long,
    val messageData: ByteArray,
) : Metadata.Entry {
    override val type: String get() = "EMSG"
}
