package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;

/**
 * Custom serializer for [TextInformationFrame].
 */
public final class TextInformationFrameSerializer implements as.c_2 {
    public static final TextInformationFrameSerializer INSTANCE = new TextInformationFrameSerializer();

    /**
     * Taken from the surrogate's serializer so that it describes exactly what serialize writes.
     */
    private static final bs.e_2 descriptor =
        TextInformationFrameSurrogate.Companion.serializer().getDescriptor();

    private TextInformationFrameSerializer() {}

    /**
     * Declared as Void because this method never returns: every call throws.
     */
    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing of TextInformationFrame not implemented");
    }

    /**
     * Typed overload. The frame's fields go into the surrogate by position as description, value,
     * id and then type.
     */
    public void serialize(cs.d_2 encoder, TextInformationFrame value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");

        TextInformationFrameSurrogate surrogate = new TextInformationFrameSurrogate(
            value.description,
            value.value,
            value.id,
            value.getType()
        );
        encoder.l(TextInformationFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    // Untyped entry point of the interface; delegates to the typed overload.
    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        serialize(encoder, (TextInformationFrame) value);
    }
}
