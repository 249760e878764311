/*
 * Converts LowLatencySynchronizationConfig to and from a three-element structure:
 * playbackRateThreshold (double, index 0, default 1.0), seekThreshold (double, index 1, default
 * 4.0) and playbackRate (float, index 2, required). deserialize records which indices were read
 * and fills the two defaults for any that are absent. serialize leaves a threshold out when it
 * equals its default, so the two methods must agree on 1.0 and 4.0.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class LowLatencySynchronizationConfigSerializer implements kotlinx.serialization.KSerializer<LowLatencySynchronizationConfig> {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE = new LowLatencySynchronizationConfigSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // Order here fixes the indices 0, 1 and 2 used below; seekThreshold is registered as
        // optional and playbackRate is not, matching the required check after the decode loop.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3, "playbackRateThreshold", true);
        pluginGeneratedSerialDescriptor.addElement("seekThreshold", true);
        pluginGeneratedSerialDescriptor.addElement("playbackRate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LowLatencySynchronizationConfigSerializer() {
    }

    @Override
    public LowLatencySynchronizationConfig deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder directDecodeStrategy = decoder.beginStructure(descriptor);
        directDecodeStrategy.decodeSequentially();
        boolean decoding = true;
        float playbackRate = 0.0f;
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2; input holding only playbackRate gives 4.
        int seenFields = 0;
        double playbackRateThreshold = 0.0d;
        double seekThreshold = 0.0d;
        while (decoding) {
            int elementIndex = directDecodeStrategy.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                playbackRateThreshold = directDecodeStrategy.decodeDoubleElement(descriptor, 0);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                seekThreshold = directDecodeStrategy.decodeDoubleElement(descriptor, 1);
                seenFields |= 2;
            } else if (elementIndex == 2) {
                playbackRate = directDecodeStrategy.decodeFloatElement(descriptor, 2);
                seenFields |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        directDecodeStrategy.endStructure(descriptor);
        // playbackRate is required
        if (4 != (seenFields & 4)) {
            // For input holding only the two thresholds, seenFields is 3, and 3 & 4 is 0, so this
            // throws with required mask 4.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 4, descriptor);
            throw null;
        }
        // With a seenFields of 4, both default checks fire, giving playbackRateThreshold 1.0 and
        // seekThreshold 4.0 beside the decoded rate.
        if ((seenFields & 1) == 0) {
            playbackRateThreshold = 1.0d;
        }
        if ((seenFields & 2) == 0) {
            seekThreshold = 4.0d;
        }
        return new LowLatencySynchronizationConfig(playbackRateThreshold, seekThreshold, playbackRate);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, LowLatencySynchronizationConfig lowLatencySynchronizationConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lowLatencySynchronizationConfig, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder directEncodeStrategy = encoder.beginStructure(descriptor);
        // Double.compare returns 0 only for exactly 1.0, so that value is skipped unless defaults
        // are requested; any other value, NaN included, is written.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 0) || Double.compare(lowLatencySynchronizationConfig.getPlaybackRateThreshold(), 1.0d) != 0) {
            directEncodeStrategy.encodeDoubleElement(descriptor, 0, lowLatencySynchronizationConfig.getPlaybackRateThreshold());
        }
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 1) || Double.compare(lowLatencySynchronizationConfig.getSeekThreshold(), 4.0d) != 0) {
            directEncodeStrategy.encodeDoubleElement(descriptor, 1, lowLatencySynchronizationConfig.getSeekThreshold());
        }
        // playbackRate has no default and is written unconditionally, since deserialize requires
        // it.
        directEncodeStrategy.encodeFloatElement(descriptor, 2, lowLatencySynchronizationConfig.getPlaybackRate());
        directEncodeStrategy.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
