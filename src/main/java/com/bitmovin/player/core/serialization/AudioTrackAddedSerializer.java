package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Has one required element, track at index 0, which is written from getAudioTrack.
 */
public final class AudioTrackAddedSerializer implements as.c_2<SourceEvent.AudioTrackAdded> {
    public static final AudioTrackAddedSerializer INSTANCE = new AudioTrackAddedSerializer();
    /**
     * The count 1 goes with the single name, and false marks track as having no default.
     */
    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded", null, 1, "track", false);

    private AudioTrackAddedSerializer() {
    }

    @Override
    public SourceEvent.AudioTrackAdded deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 directDecodeStrategy = decoder.c(descriptor);
        directDecodeStrategy.A();
        boolean decoding = true;
        Object track = null;
        // Only bit value 1 is used. An empty input leaves it clear and fails the required check
        // below.
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.q(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                track = directDecodeStrategy.i(descriptor, 0, new as.a_2(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]), track);
                seenFields |= 1;
            } else {
                // Any element index other than 0 is rejected.
                throw new as.o_2(elementIndex);
            }
        }
        directDecodeStrategy.d(descriptor);
        // track is required
        if (1 == (seenFields & 1)) {
            return new SourceEvent.AudioTrackAdded((AudioTrack) track);
        }
        zo.f0_2.j(seenFields, 1, descriptor);
        throw null;
    }

    @Override
    public void serialize(cs.d_2 encoder, SourceEvent.AudioTrackAdded audioTrackAdded) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(audioTrackAdded, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 directEncodeStrategy = encoder.c(descriptor);
        directEncodeStrategy.D(descriptor, 0, new as.a_2(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]), audioTrackAdded.getAudioTrack());
        directEncodeStrategy.d(descriptor);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
