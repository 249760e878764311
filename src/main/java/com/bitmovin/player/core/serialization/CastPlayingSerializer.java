/*
 * Reads and writes PlayerEvent.CastPlaying, an event with no fields, through
 * kotlinx.serialization. Serialization emits an empty structure, and deserialization accepts only
 * that and returns a fresh event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.CastPlaying] event.
 */
public final class CastPlayingSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.CastPlaying> {
    /**
     * The one instance callers use; the private constructor prevents any other.
     */
    public static final CastPlayingSerializer INSTANCE = new CastPlayingSerializer();

    /**
     * Zero elements are declared under this serial name. Both directions rely on that count, so
     * adding an element here needs matching reads and writes.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastPlaying",
        null,
        0
    );

    private CastPlayingSerializer() {}

    @Override
    public PlayerEvent.CastPlaying deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Throws a NullPointerException naming decoder if it is null, before beginStructure is
        // reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        // The event carries no elements, so only -1 passes. Any other index throws kotlinx.serialization.UnknownFieldException on the
        // first iteration.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            if (q != -1) {
                throw new kotlinx.serialization.UnknownFieldException(q);
            }
            elementIndex = false;
        }
        composite.endStructure(eserialDescriptor);
        // Returns a new event whatever the input holds, once the empty-structure check has passed.
        return new PlayerEvent.CastPlaying();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.CastPlaying value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        // No encode calls sit between begin and end, so the written structure is empty, such as {}
        // in JSON.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
