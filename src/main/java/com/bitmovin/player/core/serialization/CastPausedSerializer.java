package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for the cast-paused event, which has no fields. Only an empty structure is read or
 * written.
 */
public final class CastPausedSerializer implements as.c_2<PlayerEvent.CastPaused> {

    public static final CastPausedSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new CastPausedSerializer();
        descriptor = new ds.d1_2("com.bitmovin.player.api.event.PlayerEvent.CastPaused", null, 0);
    }

    private CastPausedSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return CastPausedSerializer.descriptor;
    }

    @Override
    public PlayerEvent.CastPaused deserialize(cs.c_2 decoder) {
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
        // Built fresh on every read; the decoder supplies nothing to it.
        return new PlayerEvent.CastPaused();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.CastPaused value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        // No element is written, in line with the zero-element descriptor.
        encoder.c(descriptor).d(descriptor);
    }
}
