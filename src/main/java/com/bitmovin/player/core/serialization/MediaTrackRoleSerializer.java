/*
 * Converts MediaTrackRole to and from a structure with schemeIdUri (index 0), value (index 1) and
 * id (index 2). Only schemeIdUri must be present, and it is a plain string. value and id are
 * optional nullable strings: they default to null when absent and are skipped on output when null,
 * unless the format asks for defaults. A three-bit mask in deserialize records which elements
 * arrived.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.MediaTrackRole;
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

public final class MediaTrackRoleSerializer implements KSerializer<MediaTrackRole> {
    public static final MediaTrackRoleSerializer INSTANCE = new MediaTrackRoleSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private MediaTrackRoleSerializer() {
    }

    static {
        // Creates the descriptor and registers its first element.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.media.MediaTrackRole", null, 3, "schemeIdUri", false);
        // The true flags on value and id mark them optional, and deserialize substitutes null when
        // they are missing.
        generatedDescriptor.addElement("value", true);
        generatedDescriptor.addElement("id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public MediaTrackRole deserialize(Decoder decoder) {
        // Holds the final id; it stays null unless element 2 was seen.
        String id = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String schemeIdUri = null;
        String roleValue = null;
        String decodedId = null;
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Read with decodeStringElement, so schemeIdUri cannot be null.
                schemeIdUri = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Mask bits: 1 = schemeIdUri, 2 = value, 4 = id.
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                // Nullable decoding accepts an explicit null value as well as a string.
                roleValue = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, roleValue);
                seenMask |= 2;
            } else if (decodeElementIndex != 2) {
                // Indexes above 2 are not in the descriptor.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                decodedId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedId);
                seenMask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Only schemeIdUri is required.
        if (1 != (seenMask & 1)) {
            // Example: input with only value and id gives seenMask 6, and 6 & 1 = 0, so
            // schemeIdUri is reported missing.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, serialDescriptor);
            throw null;
        }
        // Example: input with only schemeIdUri gives seenMask 1. Both optional bits are clear, so
        // the role is built with a null value and a null id.
        if ((seenMask & 2) == 0) {
            roleValue = null;
        }
        if ((seenMask & 4) != 0) {
            id = decodedId;
        }
        // Constructor arguments follow element order 0, 1, 2.
        return new MediaTrackRole(schemeIdUri, roleValue, id);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, MediaTrackRole value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written unconditionally, since schemeIdUri is the one required element.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.getSchemeIdUri());
        // Optional elements are written when defaults are encoded or when they are set.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.getValue() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.getValue());
        }
        // The same rule applies to id: a null id is left out unless the encoder encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.getId() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.getId());
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
