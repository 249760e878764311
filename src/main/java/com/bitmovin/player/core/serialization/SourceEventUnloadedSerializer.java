/*
 * Converts SourceEvent.Unloaded, which carries no data, to and from an empty structure. The
 * descriptor declares zero elements, so decoding succeeds only when the input structure has no
 * fields. Encoding opens and closes a structure with nothing inside.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SourceEventUnloadedSerializer implements KSerializer<SourceEvent.Unloaded> {
    public static final SourceEventUnloadedSerializer INSTANCE = new SourceEventUnloadedSerializer();
    /**
     * Built directly with an element count of 0; no addElement calls follow.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);

    private SourceEventUnloadedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.Unloaded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // On an empty structure the first call returns -1 and the loop ends at once.
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                // Any field at all is rejected, since no index is valid for a zero-element
                // descriptor.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A new event is returned on each call; nothing read from the input feeds into it.
        return new SourceEvent.Unloaded();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.Unloaded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        // Still writes the empty structure, so the format emits its container, for example an
        // empty JSON object.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
