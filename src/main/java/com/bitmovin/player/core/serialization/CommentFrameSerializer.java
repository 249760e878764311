/*
 * Writes an ID3 CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and encoding that with the surrogate's generated serializer. The
 * descriptor is taken from that serializer, so the output has the surrogate's shape. Reading back
 * is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.CommentFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CommentFrameSerializer implements KSerializer {
    public static final CommentFrameSerializer INSTANCE = new CommentFrameSerializer();
    /**
     * Shared with the surrogate serializer, so callers see the same schema that serialize writes.
     */
    private static final SerialDescriptor descriptor = CommentFrameSurrogate.Companion.serializer().getDescriptor();

    private CommentFrameSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        // Always throws, whatever the input; only the encoding direction works.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing CommentFrame not implemented");
    }

    public void serialize(Encoder encoder, CommentFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CommentFrameSurrogate commentFrameSurrogate = new CommentFrameSurrogate(value.language, value.description, value.text, value.id, value.getType());
        KSerializer<CommentFrameSurrogate> serializer = CommentFrameSurrogate.Companion.serializer();
        encoder.encodeSerializableValue(serializer, commentFrameSurrogate);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // Untyped bridge required by the raw KSerializer; a value that is not a CommentFrame
        // throws ClassCastException.
        serialize(encoder, (CommentFrame) value);
    }
}
