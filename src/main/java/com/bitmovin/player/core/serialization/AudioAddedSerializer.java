package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for [SourceEvent.AudioAdded].
 */
public final class AudioAddedSerializer implements as.c_2<SourceEvent.AudioAdded> {
    public static final AudioAddedSerializer INSTANCE = new AudioAddedSerializer();

    /**
     * The count 2 matches the two names registered: track at index 0 here and time at index 1 in
     * the static block.
     */
    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.SourceEvent.AudioAdded",
        null,
        2, "track", false
    );

    static {
        // This runs after descriptor is assigned because static initializers run in textual order.
        descriptor.b("time", false);
    }

    private AudioAddedSerializer() {}

    @Override
    public SourceEvent.AudioAdded deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        AudioTrack track = null;
        double time = 0D;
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
                    // The track read so far is passed along, and a repeated index 0 replaces it.
                    track = (AudioTrack) composite.i(
                        eserialDescriptor,
                        0,
                        new as.a_2<>(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]),
                        track
                    );
                    bitMask |= 1;
                    break;
                case 1:
                    time = composite.m(eserialDescriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new as.o_2(q);
            }
        }
        composite.d(eserialDescriptor);
        // both elements are required
        if (3 != (bitMask & 3)) {
            // Reached if either element is absent. For example, time alone gives mask 2, and 2 & 3
            // is not 3, so the null track is never returned.
            zo.f0_2.j(bitMask, 3, eserialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioAdded(track, time);
    }

    @Override
    public void serialize(cs.d_2 encoder, SourceEvent.AudioAdded value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        // Built the same way as the as.a_2 in deserialize. The two must stay identical for the
        // written track to read back.
        composite.D(eserialDescriptor, 0, new as.a_2<>(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]), value.getAudioTrack());
        composite.u(eserialDescriptor, 1, value.getTime());
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
