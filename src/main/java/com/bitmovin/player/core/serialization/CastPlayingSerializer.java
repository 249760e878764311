package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.CastPlaying] event.
 */
public final class CastPlayingSerializer implements as.c_2<PlayerEvent.CastPlaying> {
    /**
     * Because static fields initialize in textual order, INSTANCE exists before descriptor. The
     * constructor must not touch descriptor.
     */
    public static final CastPlayingSerializer INSTANCE = new CastPlayingSerializer();

    private static final ds.d1_2 descriptor = new ds.d1_2(
        "com.bitmovin.player.api.event.PlayerEvent.CastPlaying",
        null,
        0
    );

    private CastPlayingSerializer() {}

    @Override
    public PlayerEvent.CastPlaying deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        // The event carries no elements, so only -1 passes. Any other index throws as.o_2 on the
        // first iteration.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            if (q != -1) {
                throw new as.o_2(q);
            }
            elementIndex = false;
        }
        composite.d(eserialDescriptor);
        // A fresh instance is returned each time, with no data carried over from the input.
        return new PlayerEvent.CastPlaying();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.CastPlaying value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
