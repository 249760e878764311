package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for a data-less cast event. It writes no element, and on read any index other than -1
 * is rejected.
 */
public final class CastAvailableSerializer implements as.c_2<PlayerEvent.CastAvailable> {

    public static final CastAvailableSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new CastAvailableSerializer();
        descriptor = new ds.d1_2("com.bitmovin.player.api.event.PlayerEvent.CastAvailable", null, 0);
    }

    private CastAvailableSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return CastAvailableSerializer.descriptor;
    }

    @Override
    public PlayerEvent.CastAvailable deserialize(cs.c_2 decoder) {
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
        // Always a fresh instance; nothing read from the decoder is used.
        return new PlayerEvent.CastAvailable();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.CastAvailable value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        // No element is written, matching the descriptor built with zero elements.
        encoder.c(descriptor).d(descriptor);
    }
}
