package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;

/**
 * One-way serializer: a SourceErrorCode goes out as getValue() only, and deserialize always
 * throws.
 */
public final class SourceErrorCodeSerializer implements kotlinx.serialization.KSerializer {

    public static final SourceErrorCodeSerializer INSTANCE = new SourceErrorCodeSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("SourceErrorCode", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    private SourceErrorCodeSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw SerializerHelpers.newUnsupportedException(
                decoder, "decoder", "Deserialization of SourceErrorCode not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceErrorCode value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.getValue());
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // A value of any other type fails here with ClassCastException.
        serialize(encoder, (SourceErrorCode) value);
    }
}
