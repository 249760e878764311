/*
 * An event-message entry of timed metadata, compared by the content of its data bytes rather than
 * by array identity.
 */
package com.bitmovin.player.api.metadata.emsg

import com.bitmovin.player.api.metadata.Metadata

data class EventMessage(
    @JvmField val schemeIdUri: String,
    @JvmField val value: String,
    @JvmField val durationMs: Long?,
    @JvmField val id: Long,
    @JvmField val messageData: ByteArray,
) : Metadata.Entry {
    override val type: String get() = "EMSG"

    /** Equal messages carry the same data (by content, as a re-parsed manifest's do). */
    override fun equals(other: Any?): Boolean = other is EventMessage && schemeIdUri == other.schemeIdUri &&
        value == other.value && durationMs == other.durationMs && id == other.id && messageData.contentEquals(other.messageData)

    /**
     * Hashes the bytes by content, so messages that equals() matches also hash alike.
     */
    override fun hashCode(): Int = listOf(schemeIdUri, value, durationMs, id, messageData.contentHashCode()).hashCode()
}
