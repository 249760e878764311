/*
 * Converts the StallEnded player event, which has no properties, to and from an empty structure.
 * Its zero-element descriptor makes decoding accept only a structure that closes immediately, and
 * makes encoding emit just the structure's begin and end.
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

public final class StallEndedSerializer implements KSerializer<PlayerEvent.StallEnded> {
    public static final StallEndedSerializer INSTANCE = new StallEndedSerializer();
    /**
     * Zero elements are declared and none are added later, so no element index is valid for this
     * descriptor.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallEnded", null, 0);

    private StallEndedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.StallEnded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Waits only for the end marker -1; an input carrying any field, even one the sender
        // considers harmless, is rejected with UnknownFieldException instead of being skipped.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Each decode returns a fresh instance, since the event holds nothing that could come from
        // the input.
        return new PlayerEvent.StallEnded();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.StallEnded stallEnded) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stallEnded, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // Opening and closing the structure still matters with no fields: a JSON format, for
        // example, writes {} this way, which deserialize then accepts.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
