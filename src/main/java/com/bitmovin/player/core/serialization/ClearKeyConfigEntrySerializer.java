package com.bitmovin.player.core.serialization;

import android.annotation.TargetApi;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * An entry has a required key at index 0 and an optional kid at index 1. A null kid is left out
 * when encoding and comes back as null.
 */
@TargetApi(21)
public final class ClearKeyConfigEntrySerializer implements as.c_2<ClearKeyConfigEntry> {
    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();
    private static final ds.d1_2 descriptor;

    static {
        // The count 2 matches the two names. false for key and true for kid mirror the required
        // check in decode.
        ds.d1_2 pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false);
        pluginGeneratedSerialDescriptor.b("kid", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ClearKeyConfigEntrySerializer() {
    }

    @Override
    public ClearKeyConfigEntry deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 directDecodeStrategy = decoder.c(descriptor);
        directDecodeStrategy.A();
        boolean decoding = true;
        Object kid = null;
        String key = null;
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.q(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                key = directDecodeStrategy.w(descriptor, 0);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                kid = directDecodeStrategy.H(descriptor, 1, ds.q1_2.a, kid);
                seenFields |= 2;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        directDecodeStrategy.d(descriptor);
        // key is required, kid defaults to null
        if (1 == (seenFields & 1)) {
            // An explicit null kid and an absent kid both produce null here.
            return new ClearKeyConfigEntry(key, (String) ((seenFields & 2) == 0 ? null : kid));
        }
        zo.f0_2.j(seenFields, 1, descriptor);
        throw null;
    }

    @Override
    public void serialize(cs.d_2 encoder, ClearKeyConfigEntry clearKeyConfigEntry) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(clearKeyConfigEntry, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 directEncodeStrategy = encoder.c(descriptor);
        directEncodeStrategy.v(descriptor, 0, clearKeyConfigEntry.getKey());
        // Only a non-null kid is written, unless A(descriptor) is true.
        if (directEncodeStrategy.A(descriptor) || clearKeyConfigEntry.getKid() != null) {
            directEncodeStrategy.H(descriptor, 1, ds.q1_2.a, clearKeyConfigEntry.getKid());
        }
        directEncodeStrategy.d(descriptor);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
