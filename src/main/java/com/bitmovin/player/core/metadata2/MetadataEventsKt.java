/*
 * Turns a decoded player Metadata list plus a time value into the API's metadata event types. Both
 * public converters share toMetadataPair, which picks the converter and the type label from the
 * list's first entry. Both return null when that entry is neither an ID3 frame nor an event
 * message, so callers must handle a missing event.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.drm2.MetadataConverter;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataEventsKt {
    private static final Pair<Metadata, String> toMetadataPair(com.google.android.exoplayer2.metadata.Metadata rawMetadata, double d) {
        // Only the first entry decides the type; later entries are not inspected here. The whole
        // list and the time still go to the converter.
        com.google.android.exoplayer2.metadata.Metadata.Entry entry = rawMetadata.get(0);
        if (entry instanceof com.google.android.exoplayer2.metadata.id3.Id3Frame) {
            return new Pair<>(MetadataConverter.createId3Metadata(rawMetadata, d), "ID3");
        }
        if (entry instanceof com.google.android.exoplayer2.metadata.emsg.EventMessage) {
            return new Pair<>(MetadataConverter.createEmsgMetadata(rawMetadata, d), "EMSG");
        }
        // Any other entry type yields no pair.
        return null;
    }

    public static final PlayerEvent.Metadata toPlayerMetadataEvent(com.google.android.exoplayer2.metadata.Metadata rawMetadata, double d) {
        Intrinsics.checkNotNullParameter(rawMetadata, "<this>");
        Pair<Metadata, String> metadataPair = toMetadataPair(rawMetadata, d);
        if (metadataPair != null) {
            return new PlayerEvent.Metadata(metadataPair.getFirst(), metadataPair.getSecond());
        }
        return null;
    }

    public static final SourceEvent.MetadataParsed toSourceMetadataParsedEvent(com.google.android.exoplayer2.metadata.Metadata rawMetadata, double d) {
        Intrinsics.checkNotNullParameter(rawMetadata, "<this>");
        Pair<Metadata, String> metadataPair = toMetadataPair(rawMetadata, d);
        if (metadataPair != null) {
            return new SourceEvent.MetadataParsed(metadataPair.getFirst(), metadataPair.getSecond());
        }
        return null;
    }
}
