package com.bitmovin.player.api.metadata

/** Timed metadata: [entries], and where they start, in seconds of playback. */
class Metadata @JvmOverloads constructor(
    val entries: List<Entry>,
    val startTime: Double = 0.0,
) {
    constructor(entries: List<Entry>, startTimeMs: Long) : this(entries, startTimeMs / 1000.0)

    val length: Int get() = entries.size

    fun get(index: Int): Entry = entries[index]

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
