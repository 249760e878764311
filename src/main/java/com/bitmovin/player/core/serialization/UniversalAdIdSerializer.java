/*
 * Converts a VAST UniversalAdId to and from a two-element structure of idRegistry (index 0) and
 * value (index 1), both nullable strings. Both elements must appear, null or not. deserialize
 * tracks them in a two-bit mask and throws a missing-field exception if either is absent, and
 * serialize always writes both.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.core.ads.MessagingHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UniversalAdIdSerializer implements KSerializer<UniversalAdId> {
    public static final UniversalAdIdSerializer INSTANCE = new UniversalAdIdSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private UniversalAdIdSerializer() {
    }

    static {
        // Creates the descriptor and registers its first element.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2, "idRegistry", false);
        // The false flag keeps value from being optional.
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public UniversalAdId deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String idRegistry = null;
        int seenMask = 0;
        String value = null;
        while (reading) {
            // Returns 0 or 1 for known elements, in input order, and -1 when the structure ends.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // StringSerializer goes through the nullable path, so an explicit null idRegistry
                // is accepted and still counts as present.
                idRegistry = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, idRegistry);
                // Mask bits: 1 = idRegistry seen, 2 = value seen.
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                value = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Both elements are required.
        if (3 != (seenMask & 3)) {
            // Example: input holding only idRegistry gives seenMask 1, and 1 & 3 = 1, so value is
            // reported missing. A null value in the input would have set bit 2 and passed.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, serialDescriptor);
            throw null;
        }
        // Arguments follow element order: registry first, then value.
        return new UniversalAdId(idRegistry, value);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, UniversalAdId value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are written even when null, so output from here passes the mask check when
        // read back.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.getIdRegistry());
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.getValue());
        beginStructure.endStructure(serialDescriptor);
    }
}
