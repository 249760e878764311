package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class TimeChangedSerializer implements as.c_2<PlayerEvent.TimeChanged> {

    public static final TimeChangedSerializer INSTANCE = new TimeChangedSerializer();

    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.TimeChanged",
            null, 1, "time", false);

    private TimeChangedSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.TimeChanged value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        // time is always written, including 0.0, because no default check guards it.
        beginStructure.u(descriptor, 0, value.getTime());
        beginStructure.d(descriptor);
    }

    @Override
    public PlayerEvent.TimeChanged deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();

        // This is only a placeholder. Without index 0 the method never returns, so this 0.0 never
        // reaches a TimeChanged.
        double time = 0.0;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                time = compositeDecoder.m(descriptor, 0);
                bitMask |= 1;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);

        // bitMask & 1 is 1 only after index 0 was read. For example, input with no elements leaves
        // bitMask at 0 and no event is built.
        if (1 != (bitMask & 1)) {
            zo.f0_2.j(bitMask, 1, descriptor);
            throw null;
        } else {
            return new PlayerEvent.TimeChanged(time);
        }
    }
}
