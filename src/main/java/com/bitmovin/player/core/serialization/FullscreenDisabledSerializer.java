/*
 * Serializes the field-less FullscreenDisabled event as an empty structure. Decoding opens the
 * structure, accepts only its end and builds a new event. Encoding opens and closes the structure
 * without writing anything between.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FullscreenDisabledSerializer implements KSerializer<PlayerEvent.FullscreenDisabled> {
    public static final FullscreenDisabledSerializer INSTANCE = new FullscreenDisabledSerializer();
    /**
     * A descriptor with zero elements, so no element index is valid inside this structure.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled", null, 0);

    private FullscreenDisabledSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.FullscreenDisabled deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        // With no elements declared, the first index other than -1 throws UnknownFieldException,
        // so any content inside the structure makes decoding fail.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Each call returns a new instance; nothing from the input is carried into it.
        return new PlayerEvent.FullscreenDisabled();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.FullscreenDisabled value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // The structure is still opened and closed, so the output is an empty structure that
        // deserialize can open and close in turn.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }
}
