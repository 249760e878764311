package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for SourceEvent.AudioQualityChanged with two required elements: index 0 holds the old
 * quality and index 1 the new one.
 */
public final class AudioQualityChangedSerializer implements as.c_2<SourceEvent.AudioQualityChanged> {

    public static final AudioQualityChangedSerializer INSTANCE = new AudioQualityChangedSerializer();

    private static final ds.d1_2 descriptor;

    static {
        ds.d1_2 wrappedDescriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged",
                null, 2, "sourceQuality", false);
        wrappedDescriptor.b("targetQuality", false);
        descriptor = wrappedDescriptor;
    }

    private AudioQualityChangedSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, SourceEvent.AudioQualityChanged value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        beginStructure.H(descriptor, 0, new as.a_2<>(zo.c0_2.a(AudioQuality.class), null, new as.c_2[0]), value.getOldAudioQuality());
        // No default check guards either quality, so both are written on every call.
        beginStructure.H(descriptor, 1, new as.a_2<>(zo.c0_2.a(AudioQuality.class), null, new as.c_2[0]), value.getNewAudioQuality());
        beginStructure.d(descriptor);
    }

    @Override
    public SourceEvent.AudioQualityChanged deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();

        Object newAudioQuality = null;
        Object oldAudioQuality = null;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                oldAudioQuality = compositeDecoder.H(descriptor, 0, new as.a_2<>(zo.c0_2.a(AudioQuality.class), null, new as.c_2[0]), oldAudioQuality);
                bitMask |= 1;
            } else if (elementIndex == 1) {
                newAudioQuality = compositeDecoder.H(descriptor, 1, new as.a_2<>(zo.c0_2.a(AudioQuality.class), null, new as.c_2[0]), newAudioQuality);
                // Each index sets its own bit: index 0 sets 1 and index 1 sets 2.
                bitMask |= 2;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);
        // Both bits are required, giving mask 3. Input with only index 1 leaves bitMask at 2;
        // since 2 & 3 is not 3, no event is returned.
        if (3 != (bitMask & 3)) {
            zo.f0_2.j(bitMask, 3, descriptor);
            throw null;
        } else {
            return new SourceEvent.AudioQualityChanged((AudioQuality) oldAudioQuality, (AudioQuality) newAudioQuality);
        }
    }
}
