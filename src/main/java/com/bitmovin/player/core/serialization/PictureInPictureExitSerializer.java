/*
 * Handles PlayerEvent.PictureInPictureExit, which has no data, by writing an empty
 * kotlinx.serialization structure and reading one back into a new event. Any element in the input
 * makes reading fail.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.PictureInPictureExit] event.
 */
public final class PictureInPictureExitSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.PictureInPictureExit> {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final PictureInPictureExitSerializer INSTANCE = new PictureInPictureExitSerializer();

    /**
     * Declares the serial name and 0 elements. With no elements, the decode loop has no case for
     * any index other than -1.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit",
        null,
        0
    );

    private PictureInPictureExitSerializer() {}

    @Override
    public PlayerEvent.PictureInPictureExit deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Throws a NullPointerException with the name decoder if the argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        // Zero elements are declared, so -1 is the only accepted index. Any other index throws
        // kotlinx.serialization.UnknownFieldException carrying it.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            if (q != -1) {
                throw new kotlinx.serialization.UnknownFieldException(q);
            }
            elementIndex = false;
        }
        // Called only after the loop ended on -1, pairing with beginStructure above.
        composite.endStructure(eserialDescriptor);
        // A fresh event on each call; no state is read from the input.
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.PictureInPictureExit value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        // With no encode calls before endStructure, the structure is written empty, such as {} in
        // JSON.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
