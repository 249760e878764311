/*
 * Converts PlayerEvent.CastPlaybackFinished, which carries no data, to and from a
 * kotlinx.serialization encoder or decoder. Writing produces an empty structure; reading accepts
 * only an empty structure and builds a new event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.CastPlaybackFinished] event.
 */
public final class CastPlaybackFinishedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.CastPlaybackFinished> {
    /**
     * Shared singleton; with the constructor private, this is the only instance.
     */
    public static final CastPlaybackFinishedSerializer INSTANCE = new CastPlaybackFinishedSerializer();

    /**
     * The serial name labels the structure for the format. An element count of 0 means no element
     * index is valid in deserialize.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished",
        null,
        0
    );

    private CastPlaybackFinishedSerializer() {}

    @Override
    public PlayerEvent.CastPlaybackFinished deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // A null decoder throws a NullPointerException here, before any decoding starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        // This event has no elements, so the only index accepted is -1. Any other index throws
        // kotlinx.serialization.UnknownFieldException with that index, and the loop body runs at most once.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            if (q != -1) {
                throw new kotlinx.serialization.UnknownFieldException(q);
            }
            elementIndex = false;
        }
        composite.endStructure(eserialDescriptor);
        // Built with no arguments; the decoded input contributes nothing to the result.
        return new PlayerEvent.CastPlaybackFinished();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.CastPlaybackFinished value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        // Begins and ends the structure with no elements between, giving an empty structure (for
        // example {} in JSON) that deserialize reads back.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
