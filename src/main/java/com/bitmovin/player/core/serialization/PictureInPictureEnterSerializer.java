package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.PictureInPictureEnter] event.
 */
public final class PictureInPictureEnterSerializer implements as.c_2<PlayerEvent.PictureInPictureEnter> {
    /**
     * INSTANCE is initialized ahead of descriptor in textual order, so the constructor must stay
     * free of any use of descriptor.
     */
    public static final PictureInPictureEnterSerializer INSTANCE = new PictureInPictureEnterSerializer();

    private static final ds.d1_2 descriptor = new ds.d1_2(
        "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureEnter",
        null,
        0
    );

    private PictureInPictureEnterSerializer() {}

    @Override
    public PlayerEvent.PictureInPictureEnter deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        // With zero elements declared, -1 is the only index allowed. Any other index throws
        // as.o_2, so the loop ends on its first pass.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            if (q != -1) {
                throw new as.o_2(q);
            }
            elementIndex = false;
        }
        composite.d(eserialDescriptor);
        // No input data feeds this result, so a fresh empty event is returned every time.
        return new PlayerEvent.PictureInPictureEnter();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.PictureInPictureEnter value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
