package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * adConfig at index 0 is required. adBreak at index 1 may be absent or null, and in both cases it
 * decodes as null.
 */
public final class AdManifestLoadSerializer implements as.c_2<PlayerEvent.AdManifestLoad> {
    public static final AdManifestLoadSerializer INSTANCE = new AdManifestLoadSerializer();
    private static final ds.d1_2 descriptor;

    static {
        // The count 2 matches the two names. false for adConfig and true for adBreak mirror which
        // one decode requires.
        ds.d1_2 pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2, "adConfig", false);
        pluginGeneratedSerialDescriptor.b("adBreak", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdManifestLoadSerializer() {
    }

    @Override
    public PlayerEvent.AdManifestLoad deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 directDecodeStrategy = decoder.c(descriptor);
        directDecodeStrategy.A();
        boolean decoding = true;
        Object adBreak = null;
        Object adConfig = null;
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.q(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                adConfig = directDecodeStrategy.i(descriptor, 0, new as.a_2(zo.c0_2.a(AdConfig.class), new as.g_2(zo.c0_2.a(AdConfig.class), new Annotation[0]), new as.c_2[0]), adConfig);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                // Index 1 goes through H in both directions, as the other nullable fields in these
                // serializers do. Keep the serializer arguments identical to those in serialize.
                adBreak = directDecodeStrategy.H(descriptor, 1, new as.a_2(zo.c0_2.a(AdBreak.class), c7.l_2.p(new as.g_2(zo.c0_2.a(AdBreak.class), new Annotation[0])), new as.c_2[0]), adBreak);
                seenFields |= 2;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        directDecodeStrategy.d(descriptor);
        // adConfig is required
        if (1 != (seenFields & 1)) {
            zo.f0_2.j(seenFields, 1, descriptor);
            throw null;
        }
        // An absent adBreak stays null, which is the same value serialize treats as omittable.
        if ((seenFields & 2) == 0) {
            adBreak = null;
        }
        return new PlayerEvent.AdManifestLoad((AdConfig) adConfig, (AdBreak) adBreak);
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.AdManifestLoad adManifestLoad) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(adManifestLoad, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 directEncodeStrategy = encoder.c(descriptor);
        directEncodeStrategy.D(descriptor, 0, new as.a_2(zo.c0_2.a(AdConfig.class), new as.g_2(zo.c0_2.a(AdConfig.class), new Annotation[0]), new as.c_2[0]), adManifestLoad.getAdConfig());
        // A null adBreak is left out unless A(descriptor) is true. In that case null is written
        // explicitly and decodes back to null.
        if (directEncodeStrategy.A(descriptor) || adManifestLoad.getAdBreak() != null) {
            directEncodeStrategy.H(descriptor, 1, new as.a_2(zo.c0_2.a(AdBreak.class), c7.l_2.p(new as.g_2(zo.c0_2.a(AdBreak.class), new Annotation[0])), new as.c_2[0]), adManifestLoad.getAdBreak());
        }
        directEncodeStrategy.d(descriptor);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
