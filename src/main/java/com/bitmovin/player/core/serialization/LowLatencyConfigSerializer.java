/*
 * Converts LowLatencyConfig to and from a three-element structure: target latency at index 0 and
 * the catch-up and fallback synchronization configs at indices 1 and 2. All three elements are
 * optional. serialize leaves out values equal to their defaults unless the encoder asks for
 * defaults. deserialize puts the same defaults back for anything absent. The default values appear
 * in both methods, so changing one place without the other alters values on a round trip.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LowLatencyConfigSerializer implements KSerializer<LowLatencyConfig> {
    public static final LowLatencyConfigSerializer instance = new LowLatencyConfigSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Unlike the event serializers, the flag for element 0 and for both addElement calls is
        // true, and addElement's second argument marks an element as optional in
        // kotlinx.serialization.
        PluginGeneratedSerialDescriptor descriptor_ = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.live.LowLatencyConfig",
                null,
                3,
                "targetLatency",
                true
        );
        descriptor_.addElement("catchupConfig", true);
        descriptor_.addElement("fallbackConfig", true);
        descriptor = descriptor_;
    }

    private LowLatencyConfigSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, LowLatencyConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // An element is written when output.shouldEncodeElementDefault(descriptor, 0) is true or when its value differs from
        // its default. Double.compare treats NaN as different from 3.0, so NaN is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || Double.compare(value.getTargetLatency(), 3.0) != 0) {
            output.encodeDoubleElement(descriptor, 0, value.getTargetLatency());
        }

        // The comparison uses Intrinsics.areEqual, so a catch-up config equal to (0.0, 0.0, 1.2f,
        // 3, null) is omitted unless output.shouldEncodeElementDefault(descriptor, 1) holds.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.getCatchupConfig(), new LowLatencySynchronizationConfig(1.2f))) {
            output.encodeSerializableElement(
                    descriptor,
                    1,
                    new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]),
                    value.getCatchupConfig()
            );
        }

        // The fallback config is omitted when it equals a LowLatencySynchronizationConfig built
        // from 0.95f, unless the encoder wants defaults written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.getFallbackConfig(), new LowLatencySynchronizationConfig(0.95f))) {
            output.encodeSerializableElement(
                    descriptor,
                    2,
                    new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]),
                    value.getFallbackConfig()
            );
        }

        output.endStructure(descriptor);
    }

    @Override
    public LowLatencyConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);
        double tmpTargetLatency = 0.0;
        Object tmpCatchupConfig = null;
        Object tmpFallbackConfig = null;
        // A required mask of 0 means no element is mandatory: 0 & anything equals 0, so the
        // missing-field check below never throws for this type.
        final int localBitMask0 = 0;
        int localBitMask0_ = 0;
        decoder_.decodeSequentially();
        boolean endOfLoop = true;
        while (endOfLoop) {
            // Each decoded element still sets its bit so that the defaulting step after the loop
            // can tell absent elements from decoded ones.
            int index_ = decoder_.decodeElementIndex(descriptor_);
            if (index_ != -1) {
                if (index_ == 0) {
                    tmpTargetLatency = decoder_.decodeDoubleElement(descriptor_, 0);
                    localBitMask0_ |= 1;
                } else if (index_ == 1) {
                    tmpCatchupConfig = decoder_.decodeSerializableElement(
                            descriptor_,
                            1,
                            new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]),
                            tmpCatchupConfig
                    );
                    localBitMask0_ |= 2;
                } else if (index_ == 2) {
                    tmpFallbackConfig = decoder_.decodeSerializableElement(
                            descriptor_,
                            2,
                            new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), null, new KSerializer[0]),
                            tmpFallbackConfig
                    );
                    localBitMask0_ |= 4;
                } else {
                    throw new UnknownFieldException(index_);
                }
            } else {
                endOfLoop = false;
            }
        }
        decoder_.endStructure(descriptor_);
        if (localBitMask0 != (localBitMask0_ & localBitMask0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(localBitMask0_, localBitMask0, descriptor_);
            throw null;
        }

        // Example: input {} leaves the mask at 0, giving targetLatency 3.0 and configs built from
        // 1.2f and 0.95f; input carrying only targetLatency 5.0 gives mask 1, keeping 5.0 and
        // defaulting the two configs.
        double tmp_targetLatency = ((localBitMask0_ & 1) == 0) ? 3.0 : tmpTargetLatency;
        Object tmp_catchupConfig = ((localBitMask0_ & 2) == 0) ? new LowLatencySynchronizationConfig(1.2f) : tmpCatchupConfig;
        Object tmp_fallbackConfig = ((localBitMask0_ & 4) == 0) ? new LowLatencySynchronizationConfig(0.95f) : tmpFallbackConfig;

        // The configs are held as Object during decoding and cast here; the contextual serializer
        // used for indices 1 and 2 determines what was decoded.
        return new LowLatencyConfig(
                tmp_targetLatency,
                (LowLatencySynchronizationConfig) tmp_catchupConfig,
                (LowLatencySynchronizationConfig) tmp_fallbackConfig
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
