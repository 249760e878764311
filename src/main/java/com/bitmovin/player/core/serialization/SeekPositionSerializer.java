package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * A seek target with source at index 0 and time at index 1, both required.
 */
public final class SeekPositionSerializer implements as.c_2<SeekPosition> {

    public static final SeekPositionSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new SeekPositionSerializer();
        // The order of element names fixes the indices used below; reordering means changing both
        // methods.
        ds.d1_2 generatedDescriptor = MessagingHelper.createDescriptor("com.bitmovin.player.api.event.data.SeekPosition", null, 2, "source", false);
        generatedDescriptor.b("time", false);
        descriptor = generatedDescriptor;
    }

    private SeekPositionSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return SeekPositionSerializer.descriptor;
    }

    @Override
    public SeekPosition deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = this.getDescriptor();
        cs.a_2 c = decoder.c(descriptor);
        c.A();
        Object source = null;
        int maskSet = 1;
        int mask = 0;
        double time = 0.0;
        while(maskSet != 0) {
            int i = c.q(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    // The same serializer construction is used in serialize; keep the two
                    // identical.
                    source = c.i(descriptor, 0, new as.a_2<>(zo.c0_2.a(Source.class), new as.g_2<>(zo.c0_2.a(Source.class), new Annotation[0]), new as.c_2[0]), source);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // A repeated index 1 overwrites the earlier time; bit 2 is already set.
                    time = c.m(descriptor, 1);
                    mask |= 2;
                    break;
                }
                default: {
                    throw new as.o_2(i);
                }
            }
        }
        c.d(descriptor);
        // every element sets its bit when read; both are required
        if(3 != (mask & 3)) {
            // Example: only time read leaves mask 2, and 2 & 3 = 2, so this path runs. The null
            // source and 0.0 time defaults are never returned unread.
            zo.f0_2.j(mask, 3, descriptor);
            throw null;
        }
        return new SeekPosition(((Source)source), time);
    }

    @Override
    public void serialize(cs.d_2 encoder, SeekPosition value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        cs.b_2 c = encoder.c(descriptor);
        c.D(descriptor, 0, new as.a_2<>(zo.c0_2.a(Source.class), new as.g_2<>(zo.c0_2.a(Source.class), new Annotation[0]), new as.c_2[0]), value.getSource());
        // Time is written second, at index 1, after source.
        c.u(descriptor, 1, value.getTime());
        c.d(descriptor);
    }
}
