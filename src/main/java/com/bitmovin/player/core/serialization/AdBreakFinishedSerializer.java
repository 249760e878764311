package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * Custom serializer for [PlayerEvent.AdBreakFinished].
 */
public final class AdBreakFinishedSerializer implements as.c_2<PlayerEvent.AdBreakFinished> {
    public static final AdBreakFinishedSerializer INSTANCE = new AdBreakFinishedSerializer();

    /**
     * The true flag marks adBreak as optional, unlike the false flag passed for required elements
     * elsewhere. The count 1 matches the single name.
     */
    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished",
        null,
        1, "adBreak", true
    );

    private AdBreakFinishedSerializer() {}

    @Override
    public PlayerEvent.AdBreakFinished deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        // This stays null when the element is absent, so a missing adBreak decodes to an event
        // whose ad break is null.
        AdBreak adBreak = null;
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        boolean elementIndex = true;
        int bitMask = 0;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            switch (q) {
                case -1:
                    elementIndex = false;
                    break;
                case 0:
                    // This must be the same construction that serialize uses for index 0. Keep the
                    // two identical so the written ad break reads back.
                    adBreak = (AdBreak) composite.H(
                        eserialDescriptor,
                        0,
                        new as.a_2<>(
                            zo.c0_2.a(AdBreak.class),
                            c7.l_2.p(new as.g_2<>(zo.c0_2.a(AdBreak.class), new Annotation[0])),
                            new as.c_2[0]
                        ),
                        adBreak
                    );
                    bitMask |= 1;
                    break;
                default:
                    throw new as.o_2(q);
            }
        }
        composite.d(eserialDescriptor);
        // the only element is optional, so no element is required
        if ((bitMask & 0) != 0) {
            zo.f0_2.j(bitMask, 0, eserialDescriptor);
            throw null;
        }
        return new PlayerEvent.AdBreakFinished(adBreak);
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.AdBreakFinished value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        // The element is always written when the ad break is not null. A null ad break is skipped
        // unless composite.A returns true, and deserialize then leaves adBreak null.
        if (composite.A(eserialDescriptor) || value.getAdBreak() != null) {
            composite.H(eserialDescriptor, 0,
                new as.a_2<>(
                    zo.c0_2.a(AdBreak.class),
                    c7.l_2.p(new as.g_2<>(
                        zo.c0_2.a(AdBreak.class),
                        new Annotation[0])
                    ),
                    new as.c_2[0]
                ),
                value.getAdBreak()
            );
        }
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
