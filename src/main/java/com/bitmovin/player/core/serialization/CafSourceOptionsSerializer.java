package com.bitmovin.player.core.serialization;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Two required boolean fields. Serialize always writes both, and deserialize refuses a payload
 * missing either.
 */
public final class CafSourceOptionsSerializer implements as.c_2<CafSourceOptions> {

    public static final CafSourceOptionsSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new CafSourceOptionsSerializer();
        // Elements are added in order, withCredentials then manifestWithCredentials. Deserialize
        // and serialize address them as indices 0 and 1, so reordering here means changing both
        // methods.
        ds.d1_2 generatedDescriptor = MessagingHelper.createDescriptor("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2, "withCredentials", false);
        generatedDescriptor.b("manifestWithCredentials", false);
        descriptor = generatedDescriptor;
    }

    private CafSourceOptionsSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return CafSourceOptionsSerializer.descriptor;
    }

    @Override
    public CafSourceOptions deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = this.getDescriptor();
        cs.a_2 c = decoder.c(descriptor);
        c.A();
        int maskSet = 1;
        boolean withCredentials = false;
        int mask = 0;
        boolean manifestWithCredentials = false;
        while(maskSet != 0) {
            int i = c.q(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    // A repeated index 0 overwrites the earlier value, and its bit is already set.
                    withCredentials = c.r(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    manifestWithCredentials = c.r(descriptor, 1);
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
            // Example: a payload with only withCredentials leaves mask 1, and 1 & 3 = 1, not 3, so
            // this path runs. The false defaults above are never returned unread.
            zo.f0_2.j(mask, 3, descriptor);
            throw null;
        }
        return new CafSourceOptions(withCredentials, manifestWithCredentials);
    }

    @Override
    public void serialize(cs.d_2 encoder, CafSourceOptions value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        cs.b_2 c = encoder.c(descriptor);
        // Index 0 here and index 1 below must match the case numbers in deserialize.
        c.m(descriptor, 0, value.getWithCredentials());
        c.m(descriptor, 1, value.getManifestWithCredentials());
        c.d(descriptor);
    }
}
