package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for PlayerEvent.CastWaitingForDevice with one element, castPayload, at index 0. Only
 * INSTANCE exists.
 */
public final class CastWaitingForDeviceSerializer implements as.c_2<PlayerEvent.CastWaitingForDevice> {

    public static final CastWaitingForDeviceSerializer INSTANCE = new CastWaitingForDeviceSerializer();

    private static final ds.d1_2 descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice",
            null, 1, "castPayload", false);

    private CastWaitingForDeviceSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.CastWaitingForDevice value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        // castPayload is written unconditionally, so input that lacks it is treated as incomplete
        // when decoded.
        beginStructure.D(descriptor, 0, new as.a_2<>(zo.c0_2.a(CastPayload.class), null, new as.c_2[0]), value.getCastPayload());
        beginStructure.d(descriptor);
    }

    @Override
    public PlayerEvent.CastWaitingForDevice deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();
        Object castPayload = null;
        boolean doElement = true;
        // Bit 0 records that index 0 was decoded.
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                castPayload = compositeDecoder.i(descriptor, 0, new as.a_2<>(zo.c0_2.a(CastPayload.class), null, new as.c_2[0]), castPayload);
                bitMask |= 1;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);
        // Without bit 0 the return is never reached, so castPayload never reaches the constructor
        // as its initial null.
        if (1 != (bitMask & 1)) {
            zo.f0_2.j(bitMask, 1, descriptor);
            throw null;
        } else {
            return new PlayerEvent.CastWaitingForDevice((CastPayload) castPayload);
        }
    }
}
