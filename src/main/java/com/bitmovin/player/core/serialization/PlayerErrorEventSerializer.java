package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for PlayerEvent.Error with two required elements: code at index 0 and message at
 * index 1.
 */
public final class PlayerErrorEventSerializer implements as.c_2<PlayerEvent.Error> {

    public static final PlayerErrorEventSerializer INSTANCE = new PlayerErrorEventSerializer();

    private static final ds.d1_2 descriptor;

    static {
        ds.d1_2 wrappedDescriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.event.PlayerEvent.Error",
                null, 2, "code", false);
        wrappedDescriptor.b("message", false);
        descriptor = wrappedDescriptor;
    }

    private PlayerErrorEventSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.Error value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        // The code element goes through PlayerErrorCodeSerializer, so it is written as the code's
        // getValue().
        beginStructure.D(descriptor, 0, PlayerErrorCodeSerializer.INSTANCE, value.getCode());
        beginStructure.v(descriptor, 1, value.getMessage());
        beginStructure.d(descriptor);
    }

    @Override
    public PlayerEvent.Error deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();
        Object code = null;
        String message = null;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                code = compositeDecoder.i(descriptor, 0, PlayerErrorCodeSerializer.INSTANCE, code);
                bitMask |= 1;
            } else if (elementIndex == 1) {
                message = compositeDecoder.w(descriptor, 1);
                bitMask |= 2;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);
        // Both elements must be read: bits 1 and 2 make mask 3. Input with only a message leaves
        // bitMask at 2, and no event is returned.
        if (3 != (bitMask & 3)) {
            zo.f0_2.j(bitMask, 3, descriptor);
            throw null;
        } else {
            // The third constructor argument is always null. Only code and message come from the
            // input.
            return new PlayerEvent.Error((PlayerErrorCode) code, message, null);
        }
    }
}
