package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.ScheduledImaAdBreak;

/**
 * Custom serializer for [ScheduledImaAdBreak].
 * Uses for serialization [DefaultImaAdBreakSurrogate].
 */
public final class DefaultImaAdBreakSerializer implements as.c_2<ScheduledImaAdBreak> {
    public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();

    /**
     * What gets written is the surrogate's shape, so the descriptor is taken from the surrogate's
     * serializer rather than built here.
     */
    private static final bs.e_2 descriptor =
        DefaultImaAdBreakSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdBreakSerializer() {}

    @Override
    public ScheduledImaAdBreak deserialize(cs.c_2 decoder) {
        // Decoding is one-way only: every call throws, whatever the input.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing DefaultImaAdBreak is not implemented");
    }

    @Override
    public void serialize(cs.d_2 encoder, ScheduledImaAdBreak value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");

        // These arguments are positional. Their order must follow the surrogate's parameter list,
        // or fields land in the wrong slots.
        DefaultImaAdBreakSurrogate surrogate = new DefaultImaAdBreakSurrogate(
            value.getReplaceContentDuration(),
            value.getId(),
            value.getScheduleTime(),
            value.getFallbackTags(),
            value.getPosition(),
            value.getSkippableAfter(),
            value.getTag(),
            value.getCurrentFallbackIndex(),
            value.getAds()
        );
        encoder.l(DefaultImaAdBreakSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
