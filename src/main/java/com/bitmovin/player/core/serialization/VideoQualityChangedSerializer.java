package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Carries the quality before and after a change, and both are required.
 */
public final class VideoQualityChangedSerializer implements as.c_2<SourceEvent.VideoQualityChanged> {

    public static final VideoQualityChangedSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new VideoQualityChangedSerializer();
        // sourceQuality is index 0 and targetQuality is index 1. Serialize fills them from
        // getOldVideoQuality and getNewVideoQuality, so old maps to source and new maps to target.
        ds.d1_2 generatedDescriptor = MessagingHelper.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2, "sourceQuality", false);
        generatedDescriptor.b("targetQuality", false);
        descriptor = generatedDescriptor;
    }

    private VideoQualityChangedSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return VideoQualityChangedSerializer.descriptor;
    }

    @Override
    public SourceEvent.VideoQualityChanged deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = this.getDescriptor();
        cs.a_2 c = decoder.c(descriptor);
        c.A();
        Object sourceQuality = null;
        Object targetQuality = null;
        int maskSet = 1;
        int mask = 0;
        while(maskSet != 0) {
            int i = c.q(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    sourceQuality = c.i(descriptor, 0, new as.a_2<>(zo.c0_2.a(VideoQuality.class), null, new as.c_2[0]), sourceQuality);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // Index 1 uses the same serializer construction as index 0 and as serialize;
                    // change all of them together.
                    targetQuality = c.i(descriptor, 1, new as.a_2<>(zo.c0_2.a(VideoQuality.class), null, new as.c_2[0]), targetQuality);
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
            // Example: only targetQuality read leaves mask 2, and 2 & 3 = 2, so this path runs.
            // Neither null default reaches the constructor.
            zo.f0_2.j(mask, 3, descriptor);
            throw null;
        }
        // The constructor takes old then new, matching indices 0 and 1.
        return new SourceEvent.VideoQualityChanged(((VideoQuality)sourceQuality), ((VideoQuality)targetQuality));
    }

    @Override
    public void serialize(cs.d_2 encoder, SourceEvent.VideoQualityChanged value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        cs.b_2 c = encoder.c(descriptor);
        // Old quality goes to index 0 and new to index 1, the order deserialize passes them back.
        c.D(descriptor, 0, new as.a_2<>(zo.c0_2.a(VideoQuality.class), null, new as.c_2[0]), value.getOldVideoQuality());
        c.D(descriptor, 1, new as.a_2<>(zo.c0_2.a(VideoQuality.class), null, new as.c_2[0]), value.getNewVideoQuality());
        c.d(descriptor);
    }
}
