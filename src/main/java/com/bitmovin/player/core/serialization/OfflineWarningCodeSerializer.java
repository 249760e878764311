package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

/**
 * Writes a warning code as its getValue() alone, not as a structure. Deserialize always throws.
 */
public final class OfflineWarningCodeSerializer implements as.c_2 {

    public static final OfflineWarningCodeSerializer INSTANCE;
    private static final bs.e_2 descriptor;

    static {
        INSTANCE = new OfflineWarningCodeSerializer();
        descriptor = a7.f_2.b("OfflineWarningCode", bs.d_2.f_2.a);
    }

    private OfflineWarningCodeSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return OfflineWarningCodeSerializer.descriptor;
    }

    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw LiteExtensionSchema.newUnsupportedException(decoder, "decoder", "Deserialization of OfflineWarningCode not implemented");
    }

    public void serialize(cs.d_2 encoder, OfflineWarningCode value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        encoder.C(value.getValue());
    }

    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        // Raw type, so this Object overload casts. A value of any other type fails with
        // ClassCastException.
        serialize(encoder, (OfflineWarningCode) value);
    }
}
