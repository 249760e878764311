/*
 * Each function hands its receiver and position to MetadataEventsKt unchanged, and a null result
 * from it passes straight back to the caller.
 */
package com.bitmovin.player.core.metadata2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.google.android.exoplayer2.metadata.Metadata

// Kotlin call forms of MetadataEventsKt's conversions.

fun Metadata.toPlayerMetadataEvent(position: Double): PlayerEvent.Metadata? =
    MetadataEventsKt.toPlayerMetadataEvent(this, position)

fun Metadata.toSourceMetadataParsedEvent(position: Double): SourceEvent.MetadataParsed? =
    MetadataEventsKt.toSourceMetadataParsedEvent(this, position)

