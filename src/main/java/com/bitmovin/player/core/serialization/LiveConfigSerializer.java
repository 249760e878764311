/*
 * Converts LiveConfig to and from a four-element structure in which every element is optional:
 * lowLatencyConfig, synchronization, liveEdgeOffset and minTimeShiftBufferDepth. serialize skips
 * any element equal to its default unless the encoder asks for defaults, and deserialize puts back
 * the same defaults: null, kotlin.collections.EmptyList.INSTANCE, -1.0 and -40.0. Those default
 * constants appear in both methods and must be changed together, or a skipped value would decode
 * differently. A bit mask records which indices arrived so the fallbacks apply only to absent
 * ones.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.util.List;

public final class LiveConfigSerializer implements kotlinx.serialization.KSerializer<LiveConfig> {

    public static final LiveConfigSerializer INSTANCE = new LiveConfigSerializer();

    /**
     * Assigned in the static block once all four elements are added. Their order sets indices 0 to
     * 3 for both methods.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // Creates the descriptor with a count of 4 and names only element 0. The three addElement
        // calls append indices 1, 2 and 3 in that order, each flagged true.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor wrappedDescriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.live.LiveConfig",
                null, 4, "lowLatencyConfig", true);
        wrappedDescriptor.addElement("synchronization", true);
        wrappedDescriptor.addElement("liveEdgeOffset", true);
        wrappedDescriptor.addElement("minTimeShiftBufferDepth", true);
        descriptor = wrappedDescriptor;
    }

    private LiveConfigSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, LiveConfig value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Elements holding their default value are only written when the encoder asks for defaults
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.getLowLatencyConfig() != null) {
            // Contextual LowLatencyConfig serializer with no fallback. A null value is written as
            // null only when defaults are requested.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new kotlinx.serialization.KSerializer[0]), value.getLowLatencyConfig());
        }
        // kotlin.collections.EmptyList.INSTANCE is the synchronization default. The same value is restored on decode when index
        // 1 is missing.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.getSynchronization(), kotlin.collections.EmptyList.INSTANCE)) {
            // The list is written through ArrayListSerializer, with a contextual serializer for
            // each SynchronizationConfigEntry. Because areEqual uses List equality, any empty list
            // counts as the default and is skipped.
            beginStructure.encodeSerializableElement(descriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new kotlinx.serialization.KSerializer[0])), value.getSynchronization());
        }
        // Double.compare tests exact equality with the default. For example, -1.0 is skipped while
        // -0.5 or NaN is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || Double.compare(value.getLiveEdgeOffset(), -1.0) != 0) {
            beginStructure.encodeDoubleElement(descriptor, 2, value.getLiveEdgeOffset());
        }
        // Same rule with default -40.0. For example, -40.0 is left out and -30.0 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || Double.compare(value.getMinTimeShiftBufferDepth(), -40.0) != 0) {
            beginStructure.encodeDoubleElement(descriptor, 3, value.getMinTimeShiftBufferDepth());
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public LiveConfig deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // lowLatencyConfig is never assigned and serves as the null fallback, while the decoded
        // value goes into lowLatencyConfig$Def.
        Object lowLatencyConfig = null;
        Object lowLatencyConfig$Def = null;
        Object synchronization = null;
        // These 0.0 start values never reach the result, because unread doubles are replaced by
        // their defaults after the loop.
        double liveEdgeOffset = 0.0;
        double minTimeShiftBufferDepth = 0.0;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // Each case sets one bit: index 0 sets 1, index 1 sets 2, index 2 sets 4 and index 3
            // sets 8.
            switch (elementIndex) {
                case -1:
                    doElement = false;
                    break;
                case 0:
                    lowLatencyConfig$Def = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new kotlinx.serialization.KSerializer[0]), lowLatencyConfig$Def);
                    bitMask |= 1;
                    break;
                case 1:
                    // Decodes into an ArrayList, so a synchronization list read from input is an
                    // ArrayList rather than the EmptyList default.
                    synchronization = compositeDecoder.decodeSerializableElement(descriptor, 1, new kotlinx.serialization.internal.ArrayListSerializer<>(new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new kotlinx.serialization.KSerializer[0])), synchronization);
                    bitMask |= 2;
                    break;
                case 2:
                    liveEdgeOffset = compositeDecoder.decodeDoubleElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    minTimeShiftBufferDepth = compositeDecoder.decodeDoubleElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                default:
                    // Indices outside 0..3 abort decoding.
                    throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        if ((bitMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 0, descriptor);
            throw null;
        }
        // Elements that were not present fall back to their default values
        Object lowLatencyConfig2 = (bitMask & 1) != 0 ? lowLatencyConfig$Def : lowLatencyConfig;
        // For example, input holding only liveEdgeOffset gives bitMask 4. lowLatencyConfig then
        // becomes null, synchronization becomes kotlin.collections.EmptyList.INSTANCE and minTimeShiftBufferDepth becomes
        // -40.0.
        if ((bitMask & 2) == 0) {
            synchronization = kotlin.collections.EmptyList.INSTANCE;
        }
        if ((bitMask & 4) == 0) {
            liveEdgeOffset = -1.0;
        }
        if ((bitMask & 8) == 0) {
            minTimeShiftBufferDepth = -40.0;
        }
        // Arguments follow descriptor index order 0 to 3. For example, bitMask 15 keeps every
        // decoded value.
        return new LiveConfig((LowLatencyConfig) lowLatencyConfig2, (List) synchronization, liveEdgeOffset, minTimeShiftBufferDepth);
    }
}
