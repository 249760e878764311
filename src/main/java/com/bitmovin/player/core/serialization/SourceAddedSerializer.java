package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * Serializer for [PlayerEvent.SourceAdded] event.
 */
public final class SourceAddedSerializer implements as.c_2<PlayerEvent.SourceAdded> {
    public static final SourceAddedSerializer INSTANCE = new SourceAddedSerializer();

    /**
     * source is index 0 and index is index 1, fixed by registration order here and in the static
     * block. The count 2 matches those two names.
     */
    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.SourceAdded",
        null,
        2, "source", false
    );

    static {
        // This runs after the descriptor field is assigned, because static initializers run in
        // textual order.
        descriptor.b("index", false);
    }

    private SourceAddedSerializer() {}

    @Override
    public PlayerEvent.SourceAdded deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        Source source = null;
        int index = 0;
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.a_2 composite = decoder.c(eserialDescriptor);
        composite.A();
        boolean elementIndex = true;
        // Bit 0 marks source and bit 1 marks index. Elements may come in any order, and a repeated
        // index overwrites the earlier value.
        int bitMask = 0;
        while (elementIndex) {
            int q = composite.q(eserialDescriptor);
            switch (q) {
                case -1:
                    elementIndex = false;
                    break;
                case 0:
                    // This must be the same as.a_2 and as.g_2 construction that serialize uses for
                    // index 0, or the two directions disagree.
                    source = (Source) composite.i(
                        eserialDescriptor,
                        0,
                        new as.a_2<>(
                            zo.c0_2.a(Source.class),
                            new as.g_2<>(zo.c0_2.a(Source.class), new Annotation[0]),
                            new as.c_2[0]
                        ),
                        source
                    );
                    bitMask |= 1;
                    break;
                case 1:
                    index = composite.B(eserialDescriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new as.o_2(q);
            }
        }
        composite.d(eserialDescriptor);
        // both elements are required
        if (3 != (bitMask & 3)) {
            // Reached when either element is missing. For example, index alone gives mask 2, and 2
            // & 3 is not 3. An index read as 0 still counts as present, because presence is
            // tracked by the mask rather than the value.
            zo.f0_2.j(bitMask, 3, eserialDescriptor);
            throw null;
        }
        return new PlayerEvent.SourceAdded(source, index);
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.SourceAdded value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 eserialDescriptor = getDescriptor();
        cs.b_2 composite = encoder.c(eserialDescriptor);
        composite.D(eserialDescriptor,
            0,
            new as.a_2<>(
                zo.c0_2.a(Source.class),
                new as.g_2<>(zo.c0_2.a(Source.class),
                    new Annotation[0]
                ),
                new as.c_2[0]
            ),
            value.getSource()
        );
        composite.B(eserialDescriptor, 1, value.getIndex());
        composite.d(eserialDescriptor);
    }

    @Override
    public bs.e_2 getDescriptor() { return descriptor; }
}
