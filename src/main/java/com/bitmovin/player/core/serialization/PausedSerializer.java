package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Paused carries one required double, time, at index 0.
 */
public final class PausedSerializer implements as.c_2<PlayerEvent.Paused> {

    public static final PausedSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new PausedSerializer();
        descriptor = MessagingHelper.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1, "time", false);
    }

    private PausedSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return PausedSerializer.descriptor;
    }

    @Override
    public PlayerEvent.Paused deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = this.getDescriptor();
        cs.a_2 c = decoder.c(descriptor);
        c.A();
        double time = 0.0;
        int mask = 0;
        int maskSet = 1;
        while(maskSet != 0) {
            int i = c.q(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    // A repeated index 0 overwrites the earlier time; the bit is already set.
                    time = c.m(descriptor, 0);
                    mask |= 1;
                    break;
                }
                default: {
                    throw new as.o_2(i);
                }
            }
        }
        c.d(descriptor);
        // the single element is required
        if(1 != (mask & 1)) {
            // Example: an empty structure leaves mask 0, and 0 & 1 = 0, so this path runs instead
            // of returning Paused(0.0).
            zo.f0_2.j(mask, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.Paused(time);
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.Paused value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        cs.b_2 c = encoder.c(descriptor);
        // Written at index 0, the same index deserialize reads time from.
        c.u(descriptor, 0, value.getTime());
        c.d(descriptor);
    }
}
