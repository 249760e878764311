package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Serializer for VrViewingDirectionChanged, which carries no elements. The descriptor count is 0
 * and serialize writes an empty structure.
 */
public final class VrViewingDirectionChangedSerializer implements as.c_2<PlayerEvent.VrViewingDirectionChanged> {

    public static final VrViewingDirectionChangedSerializer INSTANCE = new VrViewingDirectionChangedSerializer();

    private static final ds.d1_2 descriptor = new ds.d1_2(
        "com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged",
            null, 0);

    private VrViewingDirectionChangedSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.VrViewingDirectionChanged value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        // Nothing is written between opening and closing the structure.
        beginStructure.d(descriptor);
    }

    @Override
    public PlayerEvent.VrViewingDirectionChanged deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();
        // The event has no elements, so any index other than the end marker is unknown
        boolean doElement = true;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);
        // No bitMask check is needed here because no element has to be present.
        return new PlayerEvent.VrViewingDirectionChanged();
    }
}
