/*
 * Converts PlayerEvent.Seeked, which carries no data, to and from an empty structure. serialize
 * opens and immediately closes the structure. deserialize accepts only an immediate end marker and
 * then returns a new event.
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

public final class SeekedEventSerializer implements KSerializer<PlayerEvent.Seeked> {
    public static final SeekedEventSerializer INSTANCE = new SeekedEventSerializer();
    /**
     * Built directly with zero elements. No static block adds any, so every element index the
     * decoder reports is unknown.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);

    private SeekedEventSerializer() {
    }

    @Override
    public PlayerEvent.Seeked deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // the event has no fields, so any element index is unknown
        boolean running = true;
        // The loop runs at most once. It either finds the end marker or throws.
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Input such as an object with any field yields an index that is not -1, and decoding
            // fails with UnknownFieldException.
            if (decodeElementIndex != -1) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            running = false;
        }
        beginStructure.endStructure(descriptor2);
        // A new event is returned on each call. No state is read from the input.
        return new PlayerEvent.Seeked();
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Seeked value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // Beginning and ending the structure still produces an empty object in formats such as
        // JSON, instead of nothing at all.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
