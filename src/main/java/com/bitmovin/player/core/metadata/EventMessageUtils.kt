package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import k8.d2_2

internal object EventMessageUtils {
    /**
     * Throws ClassCastException if any entry is not an EventMessage.
     */
    private val Metadata.eventMessages: List<EventMessage>
        get() = (0 until length()).map { get(it) as EventMessage }

    fun getEventMessages(metadata: Metadata): List<EventMessage> = metadata.eventMessages

    fun toEventMessage(event: f9.a_2): EventMessage {
        // An unset duration is marked by Long.MIN_VALUE + 1
        val duration = when (event.j) {
            -9223372036854775807L -> null
            else -> event.j
        }
        return EventMessage(event.h, event.i, duration, event.k, event.l)
    }

    fun getPeriods(manifest: s9.c_2): List<s9.g_2> = List(manifest.c()) { manifest.b(it) }

    /**
     * Yields null when the window holds another object type, so the translator parses nothing.
     */
    fun extractManifest(window: d2_2.d_2): s9.c_2? = window.k as? s9.c_2
}
