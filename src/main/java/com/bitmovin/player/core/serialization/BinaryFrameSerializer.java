/*
 * Encodes ID3 BinaryFrame values by copying data, id and type into a BinaryFrameData value, then
 * delegating to that class's serializer, whose descriptor this serializer also reports. Decoding
 * is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BinaryFrameSerializer implements KSerializer {
    public static final BinaryFrameSerializer INSTANCE = new BinaryFrameSerializer();

    /**
     * Reusing the surrogate's descriptor keeps the reported schema identical to what serialize
     * actually writes.
     */
    private static final SerialDescriptor descriptor = BinaryFrameData.Companion.serializer().getDescriptor();

    private BinaryFrameSerializer() {
    }

    public Void deserialize(Decoder decoder) {
        // Every decode attempt fails with the exception built by SerializerHelpers.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder",
                "Deserializing of BinaryFrame not implemented");
    }

    public void serialize(Encoder encoder, BinaryFrame binaryFrame) {
        BinaryFrameData data = new BinaryFrameData(
                binaryFrame.data,
                binaryFrame.id,
                binaryFrame.getType()
        );
        encoder.encodeSerializableValue(BinaryFrameData.Companion.serializer(), data);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Entry point for the raw KSerializer interface. A value that is not a BinaryFrame fails the
     * cast with ClassCastException.
     */
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (BinaryFrame) value);
    }
}
