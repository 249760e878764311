package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.CastPlaybackFinished] event.
 */
public final class CastPlaybackFinishedSerializer implements as.c_2<PlayerEvent.CastPlaybackFinished> {
    /**
     * INSTANCE is created before descriptor is assigned, because static fields initialize in
     * textual order. The private constructor must therefore never read descriptor.
     */
    public static final CastPlaybackFinishedSerializer INSTANCE = new CastPlaybackFinishedSerializer();

    private static final ds.d1_2 descriptor = new ds.d1_2(
        "com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished",
        null,
        0
    );

    private CastPlaybackFinishedSerializer() {}

    @Override
    public PlayerEvent.CastPlaybackFinished deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        // This event has no elements, so the only index accepted is -1. Any other index throws
        // as.o_2 with that index, and the loop body runs at most once.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            if (q != -1) {
                throw new as.o_2(q);
            }
            elementIndex = false;
        }
        composite.d(eserialDescriptor);
        // Nothing is taken from the input, so each call builds a new empty event.
        return new PlayerEvent.CastPlaybackFinished();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.CastPlaybackFinished value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
