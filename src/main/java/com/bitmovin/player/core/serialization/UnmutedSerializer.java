/*
 * Converts the Unmuted player event, which has no data, to and from an empty structure. With a
 * zero-element descriptor, decoding accepts only a structure that ends at once, and encoding emits
 * an empty structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class UnmutedSerializer implements KSerializer<PlayerEvent.Unmuted> {
    public static final UnmutedSerializer INSTANCE = new UnmutedSerializer();
    /**
     * Zero elements and no later addElement calls, so no element index fits this descriptor.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Unmuted", null, 0);

    private UnmutedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.Unmuted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Only the end marker -1 lets the loop finish; any element index in the input means an
        // unexpected field, and UnknownFieldException is thrown rather than the field being
        // ignored.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // A new event is built on each decode, independent of the input beyond its being empty.
        return new PlayerEvent.Unmuted();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.Unmuted unmuted) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(unmuted, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // Even with no fields, the structure is opened and closed so the format writes a complete
        // empty value, such as {} in JSON, which deserialize reads back.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
