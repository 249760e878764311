/*
 * Serializes an ID3 GeobFrame by copying its fields into a GeobFrameData and delegating to that
 * type's generated serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.GeobFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/* Encodes a GeobFrame through its GeobFrameData surrogate; decoding is not supported. */
public final class GeobFrameSerializer implements KSerializer {
    public static final GeobFrameSerializer INSTANCE = new GeobFrameSerializer();
    /**
     * Taken from GeobFrameData's serializer so the advertised schema matches what serialize
     * actually writes.
     */
    private static final SerialDescriptor descriptor = GeobFrameData.Companion.serializer().getDescriptor();

    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws. The exception is built by SerializerHelpers from the decoder and the
        // message.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing GeobFrame not implemented");
    }

    private GeobFrameSerializer() {
    }

    public void serialize(Encoder encoder, GeobFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Argument order must match the GeobFrameData constructor. The id is read from a field,
        // while the type comes from getType().
        GeobFrameData geobFrameData = new GeobFrameData(value.mimeType, value.filename, value.description, value.data, value.id, value.getType());
        encoder.encodeSerializableValue(GeobFrameData.Companion.serializer(), geobFrameData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The raw KSerializer entry point casts to GeobFrame, so any other value type fails with
        // ClassCastException.
        serialize(encoder, (GeobFrame) value);
    }
}
