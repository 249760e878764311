/*
 * Encodes a PlayerWarningCode as a single int taken from getValue, described by a primitive INT
 * descriptor. Decoding is not supported and throws NotImplementedError.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PlayerWarningCodeSerializer implements KSerializer {
    public static final PlayerWarningCodeSerializer instance = new PlayerWarningCodeSerializer();

    /**
     * The INT primitive kind with serial name "PlayerWarningCode" tells formats to expect a bare
     * integer rather than a structure.
     */
    private static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "PlayerWarningCode",
            kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE
    );

    private PlayerWarningCodeSerializer() {
    }

    public void serialize(Encoder encoder, PlayerWarningCode value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the numeric code is written; nothing else about the warning code goes into the
        // output.
        encoder.encodeInt(value.getValue());
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // The helper checks decoder for null and returns the error, which is thrown here.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserialization of PlayerWarningCode not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (PlayerWarningCode) value);
    }
}
