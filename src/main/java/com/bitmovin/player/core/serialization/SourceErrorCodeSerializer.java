package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;

/**
 * One-way serializer: a SourceErrorCode goes out as getValue() only, and deserialize always
 * throws.
 */
public final class SourceErrorCodeSerializer implements as.c_2 {

    public static final SourceErrorCodeSerializer INSTANCE = new SourceErrorCodeSerializer();
    private static final bs.e_2 descriptor = a7.f_2.b("SourceErrorCode", bs.d_2.f_2.a);

    private SourceErrorCodeSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw SerializerHelpers.newUnsupportedException(
                decoder, "decoder", "Deserialization of SourceErrorCode not implemented");
    }

    public void serialize(cs.d_2 encoder, SourceErrorCode value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        encoder.C(value.getValue());
    }

    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        // A value of any other type fails here with ClassCastException.
        serialize(encoder, (SourceErrorCode) value);
    }
}
