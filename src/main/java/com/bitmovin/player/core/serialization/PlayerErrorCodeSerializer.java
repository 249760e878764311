package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

/**
 * One-way serializer: a PlayerErrorCode is written as its getValue() alone, and deserialize always
 * throws.
 */
public final class PlayerErrorCodeSerializer implements as.c_2 {

    public static final PlayerErrorCodeSerializer INSTANCE = new PlayerErrorCodeSerializer();
    private static final bs.e_2 descriptor = a7.f_2.b(
        "PlayerErrorCode", bs.d_2.f_2.a);

    private PlayerErrorCodeSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw SerializerHelpers.newUnsupportedException(
                decoder, "decoder", "Deserialization of PlayerErrorCode not implemented");
    }

    public void serialize(cs.d_2 encoder, PlayerErrorCode value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        encoder.C(value.getValue());
    }

    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        // A value that is not a PlayerErrorCode fails here with ClassCastException.
        serialize(encoder, (PlayerErrorCode) value);
    }
}
