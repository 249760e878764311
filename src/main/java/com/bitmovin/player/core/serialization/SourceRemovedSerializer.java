package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * Converts PlayerEvent.SourceRemoved to and from two ordered elements: source at index 0 and index
 * at index 1. INSTANCE is the only instance because the constructor is private.
 */
public final class SourceRemovedSerializer implements as.c_2<PlayerEvent.SourceRemoved> {
    public static final SourceRemovedSerializer INSTANCE = new SourceRemovedSerializer();
    private static final ds.d1_2 descriptor;

    static {
        // The element count 2 must equal the number of names registered here. Registration order
        // fixes the indices that decode and encode use. Both names pass false, and decode has no
        // default for either.
        ds.d1_2 pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.SourceRemoved", null, 2, "source", false);
        pluginGeneratedSerialDescriptor.b("index", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SourceRemovedSerializer() {
    }

    @Override
    public PlayerEvent.SourceRemoved deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 directDecodeStrategy = decoder.c(descriptor);
        directDecodeStrategy.A();
        boolean decoding = true;
        Object source = null;
        int index = 0;
        // Bit value 1 marks source and bit value 2 marks index. A repeated element overwrites the
        // earlier one and sets the same bit again.
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.q(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                source = directDecodeStrategy.i(descriptor, 0, new as.a_2(zo.c0_2.a(Source.class), new as.g_2(zo.c0_2.a(Source.class), new Annotation[0]), new as.c_2[0]), source);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                index = directDecodeStrategy.B(descriptor, 1);
                seenFields |= 2;
            } else {
                // Any element index outside 0..1 is rejected here, not skipped.
                throw new as.o_2(elementIndex);
            }
        }
        directDecodeStrategy.d(descriptor);
        // Both fields are required
        if (3 == (seenFields & 3)) {
            return new PlayerEvent.SourceRemoved((Source) source, index);
        }
        // Reached when either bit is clear. For example, input with only source gives seenFields
        // 1, and 1 & 3 is 1, not 3.
        zo.f0_2.j(seenFields, 3, descriptor);
        throw null;
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.SourceRemoved sourceRemoved) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(sourceRemoved, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 directEncodeStrategy = encoder.c(descriptor);
        // Index 0 uses the same serializer arguments as decode, so a written source reads back the
        // same way.
        directEncodeStrategy.D(descriptor, 0, new as.a_2(zo.c0_2.a(Source.class), new as.g_2(zo.c0_2.a(Source.class), new Annotation[0]), new as.c_2[0]), sourceRemoved.getSource());
        directEncodeStrategy.B(descriptor, 1, sourceRemoved.getIndex());
        directEncodeStrategy.d(descriptor);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
