/*
 * Maps PlayerEvent.CastStart, which holds no data, to an empty kotlinx.serialization structure and
 * back. deserialize rejects any element and returns a new event. serialize writes nothing between
 * opening and closing the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.CastStart] event.
 */
public final class CastStartSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.CastStart> {
    /**
     * Singleton entry point; the constructor is private.
     */
    public static final CastStartSerializer INSTANCE = new CastStartSerializer();

    /**
     * Names the structure after the event class and declares 0 elements, which is why the decode
     * loop has no element cases.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastStart",
        null,
        0
    );

    private CastStartSerializer() {}

    @Override
    public PlayerEvent.CastStart deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // A null decoder fails here with a NullPointerException, before any structure is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        // This event declares no elements, so any index other than -1 throws kotlinx.serialization.UnknownFieldException, and the loop
        // stops after one pass.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            if (q != -1) {
                throw new kotlinx.serialization.UnknownFieldException(q);
            }
            elementIndex = false;
        }
        // Closes the structure opened by beginStructure; it is reached only when the loop saw -1.
        composite.endStructure(eserialDescriptor);
        return new PlayerEvent.CastStart();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.CastStart value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        // Opening and closing with no elements written leaves an empty structure, for example {}
        // in JSON.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
