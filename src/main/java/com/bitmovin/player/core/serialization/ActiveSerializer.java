package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for [PlayerEvent.Active] event.
 */
public final class ActiveSerializer implements as.c_2<PlayerEvent.Active> {
    /**
     * Created before descriptor is assigned, so the constructor must not depend on descriptor.
     */
    public static final ActiveSerializer INSTANCE = new ActiveSerializer();

    private static final ds.d1_2 descriptor = new ds.d1_2(
        "com.bitmovin.player.api.event.PlayerEvent.Active",
        null,
        0
    );

    private ActiveSerializer() {}

    @Override
    public PlayerEvent.Active deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        // No elements exist for this event, so anything other than -1 throws as.o_2 carrying that
        // index.
        boolean elementIndex = true;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            if (q != -1) {
                throw new as.o_2(q);
            }
            elementIndex = false;
        }
        composite.d(eserialDescriptor);
        // A new empty event is returned on every call, since nothing is read from the input.
        return new PlayerEvent.Active();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.Active value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
