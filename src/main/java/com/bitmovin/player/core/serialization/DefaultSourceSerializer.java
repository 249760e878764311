/*
 * Writes a Source2 as a DefaultSourceDataHolder holding only its id and config, using the holder's
 * generated serializer. Reading always throws. The descriptor is taken from the holder's
 * serializer, so it matches the written shape.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.model.Source2;

public final class DefaultSourceSerializer implements kotlinx.serialization.KSerializer {

    public static final DefaultSourceSerializer INSTANCE = new DefaultSourceSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = DefaultSourceDataHolder.Companion.serializer().getDescriptor();

    private DefaultSourceSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Always throws; no DefaultSource can be rebuilt from encoded data here.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing DefaultSource not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Source2 value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Only the id and config are carried over, so any other Source2 state is not part of the
        // output.
        DefaultSourceDataHolder holder = new DefaultSourceDataHolder(value.getId(), value.getConfig());
        encoder.encodeSerializableValue(DefaultSourceDataHolder.Companion.serializer(), holder);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // Raw entry point. Values that are not Source2 fail with ClassCastException.
        serialize(encoder, (Source2) value);
    }
}
