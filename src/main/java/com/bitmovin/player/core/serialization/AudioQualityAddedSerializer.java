package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for SourceEvent.AudioQualityAdded with a single element, audioQuality, at index 0.
 * The constructor is private, so INSTANCE is the only instance.
 */
public final class AudioQualityAddedSerializer implements as.c_2<SourceEvent.AudioQualityAdded> {

    public static final AudioQualityAddedSerializer INSTANCE = new AudioQualityAddedSerializer();

    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded",
            null, 1, "audioQuality", false);

    private AudioQualityAddedSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, SourceEvent.AudioQualityAdded value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        // The quality is written on every call with no default check, so it is always present in
        // the output.
        beginStructure.D(descriptor, 0, new as.a_2<>(zo.c0_2.a(AudioQuality.class), null, new as.c_2[0]), value.getAudioQuality());
        beginStructure.d(descriptor);
    }

    @Override
    public SourceEvent.AudioQualityAdded deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();
        Object audioQuality = null;
        boolean doElement = true;
        // Each bit records an element index that has been decoded
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                audioQuality = compositeDecoder.i(descriptor, 0, new as.a_2<>(zo.c0_2.a(AudioQuality.class), null, new as.c_2[0]), audioQuality);
                bitMask |= 1;
            } else {
                // Any index other than 0 or -1 ends decoding with as.o_2.
                throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);
        // Bit 0 is set only after index 0 was read. Without it the return is never reached, so the
        // initial null is never passed on as the quality.
        if (1 != (bitMask & 1)) {
            zo.f0_2.j(bitMask, 1, descriptor);
            throw null;
        } else {
            return new SourceEvent.AudioQualityAdded((AudioQuality) audioQuality);
        }
    }
}
