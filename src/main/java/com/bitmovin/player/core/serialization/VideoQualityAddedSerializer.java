package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * The event has one required element, videoQuality, at index 0.
 */
public final class VideoQualityAddedSerializer implements as.c_2<SourceEvent.VideoQualityAdded> {

    public static final VideoQualityAddedSerializer INSTANCE;
    private static final ds.d1_2 descriptor;

    static {
        INSTANCE = new VideoQualityAddedSerializer();
        descriptor = MessagingHelper.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1, "videoQuality", false);
    }

    private VideoQualityAddedSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return VideoQualityAddedSerializer.descriptor;
    }

    @Override
    public SourceEvent.VideoQualityAdded deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = this.getDescriptor();
        cs.a_2 c = decoder.c(descriptor);
        c.A();
        Object videoQuality = null;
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
                    // This serializer argument is built the same way in serialize; keep the two
                    // identical.
                    videoQuality = c.i(descriptor, 0, new as.a_2<>(zo.c0_2.a(VideoQuality.class), null, new as.c_2[0]), videoQuality);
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
            // Example: a structure without index 0 leaves mask 0, and 0 & 1 = 0, so this path
            // runs. The null initial value never reaches the cast below.
            zo.f0_2.j(mask, 1, descriptor);
            throw null;
        }
        // Reached only after index 0 was read.
        return new SourceEvent.VideoQualityAdded(((VideoQuality)videoQuality));
    }

    @Override
    public void serialize(cs.d_2 encoder, SourceEvent.VideoQualityAdded value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = this.getDescriptor();
        cs.b_2 c = encoder.c(descriptor);
        // Written at index 0, the only case deserialize accepts besides -1.
        c.D(descriptor, 0, new as.a_2<>(zo.c0_2.a(VideoQuality.class), null, new as.c_2[0]), value.getVideoQuality());
        c.d(descriptor);
    }
}
