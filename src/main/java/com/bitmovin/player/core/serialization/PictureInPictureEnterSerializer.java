/*
 * Serializes PlayerEvent.PictureInPictureEnter, an event without fields, as an empty
 * kotlinx.serialization structure and reads it back. Reading throws on any element and otherwise
 * returns a newly built event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.PictureInPictureEnter] event.
 */
public final class PictureInPictureEnterSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.PictureInPictureEnter> {
    /**
     * The only instance, since the constructor is private.
     */
    public static final PictureInPictureEnterSerializer INSTANCE = new PictureInPictureEnterSerializer();

    /**
     * Serial name plus an element count of 0. deserialize and serialize both assume no elements,
     * so the count and both methods must change together.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureEnter",
        null,
        0
    );

    private PictureInPictureEnterSerializer() {}

    @Override
    public PlayerEvent.PictureInPictureEnter deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // A null decoder throws a NullPointerException naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        // With zero elements declared, -1 is the only index allowed. Any other index throws
        // kotlinx.serialization.UnknownFieldException, so the loop ends on its first pass.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            if (q != -1) {
                throw new kotlinx.serialization.UnknownFieldException(q);
            }
            elementIndex = false;
        }
        // Ends the structure begun above; it is reached only after decodeElementIndex returned -1.
        composite.endStructure(eserialDescriptor);
        // The result depends on nothing read from the input.
        return new PlayerEvent.PictureInPictureEnter();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.PictureInPictureEnter value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        // Nothing is encoded between beginStructure and endStructure, so the output is an empty
        // structure, for example {} in JSON, which deserialize accepts.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
