/*
 * Bridges ExoPlayer DASH types and the player's metadata types: reading event messages out of
 * Metadata, converting ExoPlayer event messages, listing manifest periods in index order and
 * pulling a DASH manifest from a timeline window.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Period

internal object EventMessageUtils {
    /**
     * Every entry is cast to EventMessage, so any other entry type throws; the JvmName avoids a
     * JVM signature clash with getEventMessages.
     */
    @get:JvmName("eventMessagesOf") private val Metadata.eventMessages: List<EventMessage>
        get() = (0 until length).map { get(it) as EventMessage }

    fun getEventMessages(metadata: Metadata): List<EventMessage> = metadata.eventMessages

    fun toEventMessage(event: com.google.android.exoplayer2.metadata.emsg.EventMessage): EventMessage {
        // An unset duration is marked by Long.MIN_VALUE + 1
        val duration = when (event.durationMs) {
            -9223372036854775807L -> null
            else -> event.durationMs
        }
        // An unset duration becomes null; all other fields are copied unchanged.
        return EventMessage(event.schemeIdUri, event.value, duration, event.id, event.messageData)
    }

    fun getPeriods(manifest: DashManifest): List<Period> = List(manifest.periodCount) { manifest.getPeriod(it) }

    /**
     * Returns null for any window whose manifest isn't a DashManifest.
     */
    fun extractManifest(window: Timeline.Window): DashManifest? = window.manifest as? DashManifest
}
