package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for the fullscreen-exit event, which has no data. It writes nothing and rejects any
 * element index on read.
 */
public final class FullscreenExitSerializer implements as.c_2<PlayerEvent.FullscreenExit> {

    public static final FullscreenExitSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new FullscreenExitSerializer();
        descriptor = new ds.d1_2("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit", null, 0);
    }

    private FullscreenExitSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return FullscreenExitSerializer.descriptor;
    }

    @Override
    public PlayerEvent.FullscreenExit deserialize(cs.c_2 decoder) {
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
        // A new instance is created per read, as there are no fields to restore.
        return new PlayerEvent.FullscreenExit();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.FullscreenExit value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        // No element is written here, matching the descriptor's zero elements.
        encoder.c(descriptor).d(descriptor);
    }
}
