/*
 * Serializes an ID3 ApicFrame by copying its fields into an ApicFrameData and delegating to that
 * type's generated serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ApicFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/* Encodes an ApicFrame through its ApicFrameData surrogate; decoding is not supported. */
public final class ApicFrameSerializer implements KSerializer {
    public static final ApicFrameSerializer INSTANCE = new ApicFrameSerializer();
    /**
     * Reusing ApicFrameData's descriptor makes the frame's schema identical to the surrogate's, so
     * formats see no difference between the two.
     */
    private static final SerialDescriptor descriptor = ApicFrameData.Companion.serializer().getDescriptor();

    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws. The exception comes from SerializerHelpers, built from the decoder and
        // the message.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing ApicFrame not implemented");
    }

    private ApicFrameSerializer() {
    }

    public void serialize(Encoder encoder, ApicFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Argument order must match the ApicFrameData constructor. The id comes from a field, but
        // the type comes from getType().
        ApicFrameData apicFrameData = new ApicFrameData(value.mimeType, value.description, value.pictureType, value.pictureData, value.id, value.getType());
        encoder.encodeSerializableValue(ApicFrameData.Companion.serializer(), apicFrameData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The raw KSerializer entry point casts to ApicFrame, so any other value type fails with
        // ClassCastException before encoding starts.
        serialize(encoder, (ApicFrame) value);
    }
}
