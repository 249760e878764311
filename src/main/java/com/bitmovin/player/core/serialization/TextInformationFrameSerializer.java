/*
 * Writes a TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate and encoding that with the surrogate's serializer; reading is not
 * supported. The class implements the raw KSerializer type, so the typed serialize is reached
 * through the Object overload at the end.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;

/**
 * Custom serializer for [TextInformationFrame].
 */
public final class TextInformationFrameSerializer implements kotlinx.serialization.KSerializer {
    public static final TextInformationFrameSerializer INSTANCE = new TextInformationFrameSerializer();

    /**
     * Taken from the surrogate's serializer so the descriptor describes what serialize writes.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor =
        TextInformationFrameSurrogate.Companion.serializer().getDescriptor();

    private TextInformationFrameSerializer() {}

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Declared to return Void but never returns; each call ends in a throw.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing of TextInformationFrame not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TextInformationFrame value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        TextInformationFrameSurrogate surrogate = new TextInformationFrameSurrogate(
            value.description,
            value.value,
            value.id,
            value.getType()
        );
        encoder.encodeSerializableValue(TextInformationFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Untyped entry point of the interface; delegates to the typed overload.
    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // A value that is not a TextInformationFrame fails this cast with a ClassCastException.
        serialize(encoder, (TextInformationFrame) value);
    }
}
