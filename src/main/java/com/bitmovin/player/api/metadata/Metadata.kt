package com.bitmovin.player.api.metadata

/** Timed metadata: [entries], and where they start, in seconds of playback. */
class Metadata @JvmOverloads constructor(
    val entries: List<Entry>,
    val startTime: Double = 0.0,
) {
    constructor(entries: List<Entry>, startTimeMs: Long) : this(entries, startTimeMs / 1000.0)

    val length: Int get() = entries.size

    fun get(index: Int): Entry = entries[index]

    /** Equal metadata has equal entries at the same time (the DASH event translator tells new entries by it). */
    override fun equals(other: Any?): Boolean = other is Metadata && entries == other.entries && startTime == other.startTime

    override fun hashCode(): Int = 31 * entries.hashCode() + startTime.hashCode()

    /** An entry of timed metadata. */
    interface Entry {
        val type: String
    }

    companion object {
        @JvmStatic
        fun eventMessages(metadata: Metadata): List<com.bitmovin.player.api.metadata.emsg.EventMessage> =
            metadata.entries.filterIsInstance<com.bitmovin.player.api.metadata.emsg.EventMessage>()
    }
}
