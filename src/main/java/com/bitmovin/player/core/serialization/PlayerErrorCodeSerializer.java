/*
 * Encodes a PlayerErrorCode as a single primitive int taken from its getValue(), described by an
 * INT primitive descriptor named "PlayerErrorCode". Decoding is not supported and always throws.
 * The typed serialize holds the logic, and the raw overload only casts and delegates.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

public final class PlayerErrorCodeSerializer implements kotlinx.serialization.KSerializer {

    public static final PlayerErrorCodeSerializer INSTANCE = new PlayerErrorCodeSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
        "PlayerErrorCode", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    private PlayerErrorCodeSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Always throws, so no PlayerErrorCode can be produced from an encoded int here.
        throw SerializerHelpers.newUnsupportedException(
                decoder, "decoder", "Deserialization of PlayerErrorCode not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerErrorCode value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Only the numeric value is written. For example, a code whose getValue() is 1000 becomes
        // the int 1000.
        encoder.encodeInt(value.getValue());
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // A value that is not a PlayerErrorCode fails with ClassCastException.
        serialize(encoder, (PlayerErrorCode) value);
    }
}
