/*
 * Writes an ID3 PrivFrame by copying its owner, private data, id and type into a
 * PrivFrameSurrogate and encoding that with the surrogate's generated serializer. The descriptor
 * comes from the same serializer, so the output follows the surrogate's shape. Decoding is not
 * supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.PrivFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PrivFrameSerializer implements KSerializer {
    public static final PrivFrameSerializer INSTANCE = new PrivFrameSerializer();
    private static final SerialDescriptor descriptor = PrivFrameSurrogate.Companion.serializer().getDescriptor();

    private PrivFrameSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        // Always throws, so this serializer can only be used for encoding.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing PrivFrame not implemented");
    }

    public void serialize(Encoder encoder, PrivFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PrivFrameSurrogate privFrameSurrogate = new PrivFrameSurrogate(value.owner, value.privateData, value.id, value.getType());
        KSerializer<PrivFrameSurrogate> serializer = PrivFrameSurrogate.Companion.serializer();
        encoder.encodeSerializableValue(serializer, privFrameSurrogate);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the raw KSerializer interface; any value that is not a PrivFrame fails the
        // cast with ClassCastException.
        serialize(encoder, (PrivFrame) value);
    }
}
