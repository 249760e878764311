package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.CastStart] event.
 */
public final class CastStartSerializer implements as.c_2<PlayerEvent.CastStart> {
    /**
     * INSTANCE exists before descriptor in textual initialization order, so the constructor must
     * not read descriptor.
     */
    public static final CastStartSerializer INSTANCE = new CastStartSerializer();

    private static final ds.d1_2 descriptor = new ds.d1_2(
        "com.bitmovin.player.api.event.PlayerEvent.CastStart",
        null,
        0
    );

    private CastStartSerializer() {}

    @Override
    public PlayerEvent.CastStart deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        // This event declares no elements, so any index other than -1 throws as.o_2, and the loop
        // stops after one pass.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            if (q != -1) {
                throw new as.o_2(q);
            }
            elementIndex = false;
        }
        composite.d(eserialDescriptor);
        // Nothing is read from the input, so each call yields a new empty event.
        return new PlayerEvent.CastStart();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.CastStart value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
