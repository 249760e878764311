/*
 * Writes a SourceWarningCode as a single string, built by String.valueOf from its getValue result,
 * under a primitive STRING descriptor named SourceWarningCode. Reading is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SourceWarningCodeSerializer implements KSerializer {
    public static final SourceWarningCodeSerializer INSTANCE = new SourceWarningCodeSerializer();
    /**
     * With the primitive STRING kind, the code appears inline as a string rather than as a
     * structure with fields.
     */
    private static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("SourceWarningCode", PrimitiveKind.STRING.INSTANCE);

    private SourceWarningCodeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        // Always throws; this serializer handles encoding only.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserialization of SourceWarningCode not implemented");
    }

    public void serialize(Encoder encoder, SourceWarningCode value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(String.valueOf(value.getValue()));
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the raw KSerializer; a value of another type throws ClassCastException on the
        // cast.
        serialize(encoder, (SourceWarningCode) value);
    }
}
