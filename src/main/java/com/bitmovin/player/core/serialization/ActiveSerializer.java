/*
 * Converts the no-field PlayerEvent.Active event to and from a kotlinx.serialization encoder or
 * decoder. Writing emits an empty structure. Reading accepts only an empty structure and returns a
 * new instance, so the event round-trips with no data.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.Active] event.
 */
public final class ActiveSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.Active> {
    /**
     * Single shared instance; the constructor is private, so every caller goes through this field.
     */
    public static final ActiveSerializer INSTANCE = new ActiveSerializer();

    /**
     * Declares zero elements, so deserialize and serialize both work with an empty structure; the
     * serial name identifies the event to the format.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Active",
        null,
        0
    );

    private ActiveSerializer() {}

    @Override
    public PlayerEvent.Active deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        // No elements exist for this event, so anything other than -1 throws kotlinx.serialization.UnknownFieldException carrying that
        // index.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            if (q != -1) {
                throw new kotlinx.serialization.UnknownFieldException(q);
            }
            elementIndex = false;
        }
        composite.endStructure(eserialDescriptor);
        // Any input that gets past the loop yields a fresh instance; nothing from the input is
        // carried into it.
        return new PlayerEvent.Active();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.Active value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        // beginStructure and endStructure are called back to back with nothing between, so the
        // output is an empty structure, such as {} in JSON.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
