/*
 * Writes a ScheduledImaAdBreak by copying its fields into a DefaultImaAdBreakSurrogate and
 * encoding that with the surrogate's own serializer; reading is not supported. The descriptor is
 * the surrogate's, so the format sees the surrogate's shape.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads.ScheduledImaAdBreak;

/**
 * Custom serializer for [ScheduledImaAdBreak].
 * Uses for serialization [DefaultImaAdBreakSurrogate].
 */
public final class DefaultImaAdBreakSerializer implements kotlinx.serialization.KSerializer<ScheduledImaAdBreak> {
    public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();

    /**
     * Taken from the surrogate's serializer so that getDescriptor matches what serialize actually
     * writes.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor =
        DefaultImaAdBreakSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdBreakSerializer() {}

    @Override
    public ScheduledImaAdBreak deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Never returns an event; every call ends in a throw.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing DefaultImaAdBreak is not implemented");
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, ScheduledImaAdBreak value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        // The arguments are positional and must follow the surrogate constructor's parameter
        // order. Swapping two arguments of the same type would still compile but write the wrong
        // values.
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
        encoder.encodeSerializableValue(DefaultImaAdBreakSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
