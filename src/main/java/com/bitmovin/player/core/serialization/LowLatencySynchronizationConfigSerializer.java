package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * playbackRateThreshold (default 1.0) and seekThreshold (default 4.0) are optional. playbackRate
 * at index 2 is required and has no default.
 */
public final class LowLatencySynchronizationConfigSerializer implements as.c_2<LowLatencySynchronizationConfig> {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE = new LowLatencySynchronizationConfigSerializer();
    private static final ds.d1_2 descriptor;

    static {
        // The count 3 matches the three names. The first two pass true and playbackRate passes
        // false. Because the required field is at index 2, its bit value is 4, not 1.
        ds.d1_2 pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3, "playbackRateThreshold", true);
        pluginGeneratedSerialDescriptor.b("seekThreshold", true);
        pluginGeneratedSerialDescriptor.b("playbackRate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LowLatencySynchronizationConfigSerializer() {
    }

    @Override
    public LowLatencySynchronizationConfig deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 directDecodeStrategy = decoder.c(descriptor);
        directDecodeStrategy.A();
        boolean decoding = true;
        float playbackRate = 0.0f;
        int seenFields = 0;
        double playbackRateThreshold = 0.0d;
        double seekThreshold = 0.0d;
        while (decoding) {
            int elementIndex = directDecodeStrategy.q(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                playbackRateThreshold = directDecodeStrategy.m(descriptor, 0);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                seekThreshold = directDecodeStrategy.m(descriptor, 1);
                seenFields |= 2;
            } else if (elementIndex == 2) {
                playbackRate = directDecodeStrategy.v(descriptor, 2);
                seenFields |= 4;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        directDecodeStrategy.d(descriptor);
        // playbackRate is required
        if (4 != (seenFields & 4)) {
            zo.f0_2.j(seenFields, 4, descriptor);
            throw null;
        }
        // These defaults must equal the constants serialize compares against, or an omitted
        // threshold would decode to a different value.
        if ((seenFields & 1) == 0) {
            playbackRateThreshold = 1.0d;
        }
        if ((seenFields & 2) == 0) {
            seekThreshold = 4.0d;
        }
        return new LowLatencySynchronizationConfig(playbackRateThreshold, seekThreshold, playbackRate);
    }

    @Override
    public void serialize(cs.d_2 encoder, LowLatencySynchronizationConfig lowLatencySynchronizationConfig) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(lowLatencySynchronizationConfig, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 directEncodeStrategy = encoder.c(descriptor);
        // Because Double.compare is used, a threshold of exactly 1.0 (or 4.0 below) is omitted,
        // while any other value, including NaN, is written.
        if (directEncodeStrategy.A(descriptor) || Double.compare(lowLatencySynchronizationConfig.getPlaybackRateThreshold(), 1.0d) != 0) {
            directEncodeStrategy.u(descriptor, 0, lowLatencySynchronizationConfig.getPlaybackRateThreshold());
        }
        if (directEncodeStrategy.A(descriptor) || Double.compare(lowLatencySynchronizationConfig.getSeekThreshold(), 4.0d) != 0) {
            directEncodeStrategy.u(descriptor, 1, lowLatencySynchronizationConfig.getSeekThreshold());
        }
        // playbackRate is always written because decode has no default for it.
        directEncodeStrategy.g(descriptor, 2, lowLatencySynchronizationConfig.getPlaybackRate());
        directEncodeStrategy.d(descriptor);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
