/*
 * Converts the Ready player event, which carries no data, to and from an empty structure. The
 * descriptor declares zero elements, so decoding accepts only a structure that ends at once, and
 * encoding writes an opening and a closing with nothing between.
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

public final class ReadySerializer implements KSerializer<PlayerEvent.Ready> {
    public static final ReadySerializer INSTANCE = new ReadySerializer();
    /**
     * Built directly with zero elements and no addElement call, so every element index lies
     * outside this descriptor.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready", null, 0);

    private ReadySerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.Ready deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // The loop ends on the first -1. Any other index means the input has a field this empty
        // event cannot hold, and decoding throws UnknownFieldException.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // A new event is created on each decode; nothing from the input is carried into it.
        return new PlayerEvent.Ready();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.Ready ready) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ready, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // beginStructure and endStructure are both needed even with no fields, because formats
        // such as JSON emit the enclosing braces from them, giving {} here.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
