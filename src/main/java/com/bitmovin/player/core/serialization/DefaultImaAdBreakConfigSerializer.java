package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.ScheduledAdBreakConfig;

/**
 * Handles ScheduledAdBreakConfig values and is one-way, because deserialize always throws.
 */
public final class DefaultImaAdBreakConfigSerializer implements as.c_2<ScheduledAdBreakConfig> {

    public static final DefaultImaAdBreakConfigSerializer INSTANCE;
    private static final bs.e_2 descriptor;

    static {
        INSTANCE = new DefaultImaAdBreakConfigSerializer();
        // The descriptor is taken from the surrogate's serializer, matching what serialize
        // encodes.
        descriptor = DefaultImaAdBreakConfigSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultImaAdBreakConfigSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return DefaultImaAdBreakConfigSerializer.descriptor;
    }

    @Override
    public ScheduledAdBreakConfig deserialize(cs.c_2 decoder) {
        throw LiteExtensionSchema.newUnsupportedException(decoder, "decoder", "Deserializing DefaultImaAdBreakConfig is not implemented");
    }

    @Override
    public void serialize(cs.d_2 encoder, ScheduledAdBreakConfig value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        // Six fields are copied positionally; keep this order matched to the surrogate constructor
        // when fields change.
        DefaultImaAdBreakConfigSurrogate surrogate = new DefaultImaAdBreakConfigSurrogate(value.getReplaceContentDuration(), value.getId(), value.getFallbackTags(), value.getPosition(), value.getSkippableAfter(), value.getTag());
        encoder.l(DefaultImaAdBreakConfigSurrogate.Companion.serializer(), surrogate);
    }
}
