package com.bitmovin.player.core.metadata2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.drm2.MetadataConverter;

import i9.h_2;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataEventsKt {
    /**
     * Only the first entry decides the kind, ID3 or EMSG, and any other type gives null. An empty
     * entry array throws here.
     */
    private static final Pair<Metadata, String> toMetadataPair(d9.a_2 rawMetadata, double d) {
        d9.a_2.b_2 entry = rawMetadata.h[0];
        if (entry instanceof h_2) {
            return new Pair<>(MetadataConverter.createId3Metadata(rawMetadata, d), "ID3");
        }
        if (entry instanceof f9.EventMessage) {
            return new Pair<>(MetadataConverter.createEmsgMetadata(rawMetadata, d), "EMSG");
        }
        return null;
    }

    /**
     * Returns null when the kind is not recognised, so callers must check before emitting.
     */
    public static final PlayerEvent.Metadata toPlayerMetadataEvent(d9.a_2 rawMetadata, double d) {
        Intrinsics.checkNotNullParameter(rawMetadata, "<this>");
        Pair<Metadata, String> metadataPair = toMetadataPair(rawMetadata, d);
        if (metadataPair != null) {
            return new PlayerEvent.Metadata(metadataPair.h, metadataPair.i);
        }
        return null;
    }

    /**
     * Same conversion and null rule as toPlayerMetadataEvent, wrapped as a source event.
     */
    public static final SourceEvent.MetadataParsed toSourceMetadataParsedEvent(d9.a_2 rawMetadata, double d) {
        Intrinsics.checkNotNullParameter(rawMetadata, "<this>");
        Pair<Metadata, String> metadataPair = toMetadataPair(rawMetadata, d);
        if (metadataPair != null) {
            return new SourceEvent.MetadataParsed(metadataPair.h, metadataPair.i);
        }
        return null;
    }
}
