package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for [SourceEvent.AudioChanged].
 */
public final class AudioChangedSerializer implements as.c_2<SourceEvent.AudioChanged> {
    public static final AudioChangedSerializer INSTANCE = new AudioChangedSerializer();

    /**
     * sourceAudio is index 0 and targetAudio is index 1, set by registration order here and in the
     * static block. The count 2 matches the two names.
     */
    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.SourceEvent.AudioChanged",
        null,
        2, "sourceAudio", false
    );

    static {
        // This runs only after descriptor is assigned, because static initializers run in textual
        // order.
        descriptor.b("targetAudio", false);
    }

    private AudioChangedSerializer() {}

    @Override
    public SourceEvent.AudioChanged deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        AudioTrack sourceAudio = null;
        AudioTrack targetAudio = null;
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        boolean elementIndex = true;
        // Bit 0 marks sourceAudio and bit 1 marks targetAudio. Elements may arrive in any order,
        // and a repeated index overwrites the earlier track.
        int bitMask = 0;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            switch (q) {
                case -1:
                    elementIndex = false;
                    break;
                case 0:
                    sourceAudio = (AudioTrack) composite.H(
                        eserialDescriptor,
                        0,
                        new as.a_2<>(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]),
                        sourceAudio
                    );
                    bitMask |= 1;
                    break;
                case 1:
                    targetAudio = (AudioTrack) composite.H(
                        eserialDescriptor,
                        1,
                        new as.a_2<>(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]),
                        targetAudio
                    );
                    bitMask |= 2;
                    break;
                default:
                    throw new as.o_2(q);
            }
        }
        composite.d(eserialDescriptor);
        // both elements are required
        if (3 != (bitMask & 3)) {
            // Reached when either track is missing. For example, only targetAudio gives mask 2,
            // and 2 & 3 is not 3.
            zo.f0_2.j(bitMask, 3, eserialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioChanged(sourceAudio, targetAudio);
    }

    @Override
    public void serialize(cs.d_2 encoder, SourceEvent.AudioChanged value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        // The old track goes to index 0 and the new track to index 1, matching sourceAudio and
        // targetAudio in deserialize. Swapping them would invert the change on a round trip.
        composite.H(eserialDescriptor, 0, new as.a_2<>(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]), value.getOldAudioTrack());
        composite.H(eserialDescriptor, 1, new as.a_2<>(zo.c0_2.a(AudioTrack.class), null, new as.c_2[0]), value.getNewAudioTrack());
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
