package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for the fullscreen-enter event, which has no fields. Round trips produce an empty
 * structure on both sides.
 */
public final class FullscreenEnterSerializer implements as.c_2<PlayerEvent.FullscreenEnter> {

    public static final FullscreenEnterSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new FullscreenEnterSerializer();
        descriptor = new ds.d1_2("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter", null, 0);
    }

    private FullscreenEnterSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return FullscreenEnterSerializer.descriptor;
    }

    @Override
    public PlayerEvent.FullscreenEnter deserialize(cs.c_2 decoder) {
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
        // A new instance each time, since the event holds no state to restore.
        return new PlayerEvent.FullscreenEnter();
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.FullscreenEnter value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        // Nothing goes between these calls, because the descriptor declares no elements.
        encoder.c(descriptor).d(descriptor);
    }
}
