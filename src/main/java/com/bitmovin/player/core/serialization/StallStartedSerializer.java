/*
 * Converts the StallStarted player event to and from an empty structure, since the event carries
 * no fields. The descriptor has zero elements, so decoding succeeds only when the structure ends
 * right away, and encoding writes an empty structure.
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

public final class StallStartedSerializer implements KSerializer<PlayerEvent.StallStarted> {
    public static final StallStartedSerializer INSTANCE = new StallStartedSerializer();
    /**
     * Created directly with an element count of 0 and never extended, so every element index is
     * out of range for it.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted", null, 0);

    private StallStartedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.StallStarted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // The first index returned must be -1, the end marker; anything else means the input holds
        // a field this event lacks, and UnknownFieldException is thrown.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // A fresh event is returned on every decode, because no data from the input goes into it.
        return new PlayerEvent.StallStarted();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.StallStarted stallStarted) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stallStarted, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // The empty begin and end pair is still written so the format emits a complete structure,
        // for example {} in JSON, which matches what deserialize expects.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
