package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for an event with no data. Serialize writes no element, and deserialize accepts only
 * the end-of-elements index.
 */
public final class FullscreenEnabledSerializer implements as.c_2<PlayerEvent.FullscreenEnabled> {

    public static final FullscreenEnabledSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new FullscreenEnabledSerializer();
        descriptor = new ds.d1_2("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled", null, 0);
    }

    private FullscreenEnabledSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return FullscreenEnabledSerializer.descriptor;
    }

    @Override
    public PlayerEvent.FullscreenEnabled deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = this.getDescriptor();
        cs.a_2 c = decoder.c(descriptor);
        c.A();
        int maskSet = 1;
        // the event has no elements, so any index other than the end marker is unknown
        while(maskSet != 0) {
            int i = c.q(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                default: {
                    throw new as.o_2(i);
                }
            }
        }
        c.d(descriptor);
        // A new instance is built on every read; no field is carried over.
        return new PlayerEvent.FullscreenEnabled();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.FullscreenEnabled value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        // No element is written, matching the descriptor's zero elements.
        encoder.c(descriptor).d(descriptor);
    }
}
