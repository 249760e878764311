package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.util.List;

/**
 * Serializer for LiveConfig with four optional elements. Each has a default that serialize skips
 * and deserialize restores, so both sides must use the same defaults.
 */
public final class LiveConfigSerializer implements as.c_2<LiveConfig> {

    public static final LiveConfigSerializer INSTANCE = new LiveConfigSerializer();

    private static final ds.d1_2 descriptor;

    static {
        ds.d1_2 wrappedDescriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.live.LiveConfig",
                null, 4, "lowLatencyConfig", true);
        wrappedDescriptor.b("synchronization", true);
        wrappedDescriptor.b("liveEdgeOffset", true);
        wrappedDescriptor.b("minTimeShiftBufferDepth", true);
        descriptor = wrappedDescriptor;
    }

    private LiveConfigSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cs.d_2 encoder, LiveConfig value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 beginStructure = encoder.c(descriptor);
        // Elements holding their default value are only written when the encoder asks for defaults
        if (beginStructure.A(descriptor) || value.getLowLatencyConfig() != null) {
            beginStructure.H(descriptor, 0, new as.a_2<>(zo.c0_2.a(LowLatencyConfig.class), null, new as.c_2[0]), value.getLowLatencyConfig());
        }
        // no.s_2.h is the synchronization default. The same value is restored on decode when index
        // 1 is missing.
        if (beginStructure.A(descriptor) || !zo.k_2.a(value.getSynchronization(), no.s_2.h)) {
            beginStructure.D(descriptor, 1, new ds.e_2<>(new as.a_2<>(zo.c0_2.a(SynchronizationConfigEntry.class), null, new as.c_2[0])), value.getSynchronization());
        }
        // The offset is compared against -1.0 with Double.compare: 5.0 is written, and -1.0 is
        // skipped unless the A(descriptor) check passes. NaN compares unequal, so it is written.
        if (beginStructure.A(descriptor) || Double.compare(value.getLiveEdgeOffset(), -1.0) != 0) {
            beginStructure.u(descriptor, 2, value.getLiveEdgeOffset());
        }
        // -40.0 is the default here and must match the value restored on decode.
        if (beginStructure.A(descriptor) || Double.compare(value.getMinTimeShiftBufferDepth(), -40.0) != 0) {
            beginStructure.u(descriptor, 3, value.getMinTimeShiftBufferDepth());
        }
        beginStructure.d(descriptor);
    }

    @Override
    public LiveConfig deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.A();
        Object lowLatencyConfig = null;
        Object lowLatencyConfig$Def = null;
        Object synchronization = null;
        double liveEdgeOffset = 0.0;
        double minTimeShiftBufferDepth = 0.0;
        boolean doElement = true;
        // Bits 1, 2, 4 and 8 record indices 0 to 3 in that order.
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.q(descriptor);
            switch (elementIndex) {
                case -1:
                    doElement = false;
                    break;
                case 0:
                    // The value is decoded into lowLatencyConfig$Def. lowLatencyConfig stays null
                    // and is used when index 0 is absent.
                    lowLatencyConfig$Def = compositeDecoder.H(descriptor, 0, new as.a_2<>(zo.c0_2.a(LowLatencyConfig.class), null, new as.c_2[0]), lowLatencyConfig$Def);
                    bitMask |= 1;
                    break;
                case 1:
                    synchronization = compositeDecoder.i(descriptor, 1, new ds.e_2<>(new as.a_2<>(zo.c0_2.a(SynchronizationConfigEntry.class), null, new as.c_2[0])), synchronization);
                    bitMask |= 2;
                    break;
                case 2:
                    liveEdgeOffset = compositeDecoder.m(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    minTimeShiftBufferDepth = compositeDecoder.m(descriptor, 3);
                    bitMask |= 8;
                    break;
                default:
                    throw new as.o_2(elementIndex);
            }
        }
        compositeDecoder.d(descriptor);
        if ((bitMask & 0) != 0) {
            zo.f0_2.j(bitMask, 0, descriptor);
            throw null;
        }
        // Elements that were not present fall back to their default values
        Object lowLatencyConfig2 = (bitMask & 1) != 0 ? lowLatencyConfig$Def : lowLatencyConfig;
        // For example, input holding only liveEdgeOffset gives bitMask 4. lowLatencyConfig then
        // becomes null, synchronization becomes no.s_2.h and minTimeShiftBufferDepth becomes
        // -40.0.
        if ((bitMask & 2) == 0) {
            synchronization = no.s_2.h;
        }
        if ((bitMask & 4) == 0) {
            liveEdgeOffset = -1.0;
        }
        if ((bitMask & 8) == 0) {
            minTimeShiftBufferDepth = -40.0;
        }
        return new LiveConfig((LowLatencyConfig) lowLatencyConfig2, (List) synchronization, liveEdgeOffset, minTimeShiftBufferDepth);
    }
}
