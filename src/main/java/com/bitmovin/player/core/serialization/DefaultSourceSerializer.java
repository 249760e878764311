package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.model.DefaultSourceData;

/**
 * One-way serializer: DefaultSourceData goes out through DefaultSourceDataHolder, and deserialize
 * always throws.
 */
public final class DefaultSourceSerializer implements as.c_2 {

    public static final DefaultSourceSerializer INSTANCE = new DefaultSourceSerializer();
    private static final bs.e_2 descriptor = DefaultSourceDataHolder.Companion.serializer().getDescriptor();

    private DefaultSourceSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing DefaultSource not implemented");
    }

    public void serialize(cs.d_2 encoder, DefaultSourceData value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        // Only getId() and getConfig() are copied, so no other state of value is written.
        DefaultSourceDataHolder holder = new DefaultSourceDataHolder(value.getId(), value.getConfig());
        encoder.l(DefaultSourceDataHolder.Companion.serializer(), holder);
    }

    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        serialize(encoder, (DefaultSourceData) value);
    }
}
