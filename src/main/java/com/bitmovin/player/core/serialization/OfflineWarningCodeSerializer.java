/*
 * Writes an OfflineWarningCode as a single int taken from its getValue, described by a primitive
 * INT descriptor. Decoding always throws, so values can only be encoded.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

/**
 * This is a raw KSerializer, so the Object overload casts the value and forwards it to the typed
 * serialize.
 */
public final class OfflineWarningCodeSerializer implements kotlinx.serialization.KSerializer {

    public static final OfflineWarningCodeSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new OfflineWarningCodeSerializer();
        // The primitive INT kind tells formats to expect a bare number rather than a structure
        // with named elements.
        descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("OfflineWarningCode", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);
    }

    private OfflineWarningCodeSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return OfflineWarningCodeSerializer.descriptor;
    }

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Never returns; every call throws the helper's exception.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserialization of OfflineWarningCode not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, OfflineWarningCode value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Only the numeric value is written. For example, a code whose getValue returns 5 appears
        // in the output as 5.
        encoder.encodeInt(value.getValue());
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // Any value that is not an OfflineWarningCode fails here with a ClassCastException.
        serialize(encoder, (OfflineWarningCode) value);
    }
}
