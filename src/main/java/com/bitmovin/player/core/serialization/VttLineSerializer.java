/*
 * Writes a VttLine as a single primitive: a float for a numeric line value, or the string "auto"
 * for any other VttLine. Reading always throws. The raw serialize overload casts and delegates to
 * the typed one.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

public final class VttLineSerializer implements kotlinx.serialization.KSerializer {

    public static final VttLineSerializer INSTANCE = new VttLineSerializer();
    /**
     * Taken from VttLine's companion serializer rather than built as a primitive descriptor here.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = VttLine.Companion.serializer().getDescriptor();

    private VttLineSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing VttLine not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, VttLine value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Only LineValue carries a number. For example, a LineValue of 3.0 writes the float 3.0.
        if (value instanceof VttLine.LineValue) {
            encoder.encodeFloat(((VttLine.LineValue) value).getNumber());
        } else {
            // Every VttLine that is not a LineValue, whatever its subtype, becomes "auto".
            encoder.encodeString("auto");
        }
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // A value that is not a VttLine fails with ClassCastException.
        serialize(encoder, (VttLine) value);
    }
}
