package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.DefaultAdConfig;

/**
 * One-way: serialize writes a surrogate holding only replaceContentDuration, and deserialize
 * always throws.
 */
public final class DefaultAdConfigSerializer implements as.c_2<DefaultAdConfig> {

    public static final DefaultAdConfigSerializer INSTANCE;
    private static final bs.e_2 descriptor;

    static {
        INSTANCE = new DefaultAdConfigSerializer();
        // The descriptor comes from the surrogate's serializer, so it matches what serialize hands
        // to the encoder.
        descriptor = DefaultAdConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultAdConfigSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return DefaultAdConfigSerializer.descriptor;
    }

    @Override
    public DefaultAdConfig deserialize(cs.c_2 decoder) {
        throw LiteExtensionSchema.newUnsupportedException(decoder, "decoder", "Deserializing DefaultAdConfig is not implemented");
    }

    @Override
    public void serialize(cs.d_2 encoder, DefaultAdConfig value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        encoder.l(DefaultAdConfigSurrogate.Companion.serializer(), new DefaultAdConfigSurrogate(value.getReplaceContentDuration()));
    }
}
