package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

/**
 * One-way serializer: deserialize always throws.
 */
public final class VttLineSerializer implements as.c_2 {

    public static final VttLineSerializer INSTANCE = new VttLineSerializer();
    private static final bs.e_2 descriptor = VttLine.Companion.serializer().getDescriptor();

    private VttLineSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing VttLine not implemented");
    }

    public void serialize(cs.d_2 encoder, VttLine value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        // A LineValue is written as its number and every other VttLine as the string "auto". The
        // output is therefore either a number or that string.
        if (value instanceof VttLine.LineValue) {
            encoder.p(((VttLine.LineValue) value).getNumber());
        } else {
            encoder.I("auto");
        }
    }

    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        serialize(encoder, (VttLine) value);
    }
}
