package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.PictureInPictureExit] event.
 */
public final class PictureInPictureExitSerializer implements as.c_2<PlayerEvent.PictureInPictureExit> {
    /**
     * INSTANCE is initialized ahead of descriptor, so the private constructor must never use
     * descriptor.
     */
    public static final PictureInPictureExitSerializer INSTANCE = new PictureInPictureExitSerializer();

    private static final ds.d1_2 descriptor = new ds.d1_2(
        "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit",
        null,
        0
    );

    private PictureInPictureExitSerializer() {}

    @Override
    public PlayerEvent.PictureInPictureExit deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        // Zero elements are declared, so -1 is the only accepted index. Any other index throws
        // as.o_2 carrying it.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            if (q != -1) {
                throw new as.o_2(q);
            }
            elementIndex = false;
        }
        composite.d(eserialDescriptor);
        // The input contributes nothing to the result, so a new empty event is returned on every
        // call.
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.PictureInPictureExit value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        // No elements are written, and the contents of value are never read.
        cs.b_2 composite = encoder.c(eserialDescriptor);
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
