package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * Serializer for PlayerEvent.AdFinished. Its one element, ad, may be left out of the output, and
 * its descriptor flag is true, unlike the always-written elements in the other serializers.
 */
public final class AdFinishedSerializer implements as.c_2<PlayerEvent.AdFinished> {

    public static final AdFinishedSerializer INSTANCE = new AdFinishedSerializer();

    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.AdFinished",
            null, 1, "ad", true);

    private AdFinishedSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.AdFinished value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        // A null ad is skipped unless the A(descriptor) check passes, so a null ad normally leaves
        // nothing in the output.
        if (beginStructure.A(descriptor) || value.getAd() != null) {
            beginStructure.H(descriptor, 0, new as.a_2<>(zo.c0_2.a(Ad.class),
                    c7.l_2.p(new as.g_2<>(zo.c0_2.a(Ad.class), new Annotation[0])), new as.c_2[0]), value.getAd());
        }
        beginStructure.d(descriptor);
    }

    @Override
    public PlayerEvent.AdFinished deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();
        Object ad = null;
        Object ad$Def = null;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                ad = compositeDecoder.H(descriptor, 0, new as.a_2<>(zo.c0_2.a(Ad.class),
                        c7.l_2.p(new as.g_2<>(zo.c0_2.a(Ad.class), new Annotation[0])), new as.c_2[0]), ad);
                bitMask |= 1;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);
        if ((bitMask & 0) != 0) {
            zo.f0_2.j(bitMask, 0, descriptor);
            throw null;
        } else {
            // The ad is optional. If index 0 never appeared, ad$Def stays null and the event is
            // built with a null ad.
            if ((bitMask & 1) != 0) {
                ad$Def = ad;
            }
            return new PlayerEvent.AdFinished((Ad) ad$Def);
        }
    }
}
