/*
 * Converts TweaksConfig to and from an eleven-element structure in which every element is optional
 * and has a default. deserialize reads whichever indices the decoder reports, records each in a
 * bit of seenFields, and afterwards fills the default for every bit left clear. serialize does the
 * reverse, writing an element only when its value differs from that same default or when the
 * format asks for defaults. Keeping the default values identical in both methods lets an omitted
 * element round-trip, and the element order in the static descriptor fixes the indices 0 to 10
 * used throughout.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.util.List;

public final class TweaksConfigSerializer implements kotlinx.serialization.KSerializer<TweaksConfig> {
    public static final TweaksConfigSerializer INSTANCE = new TweaksConfigSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // Names are registered in index order, from timeChangedInterval at 0 through
        // enableExoPlayerDebugLogging at 10. Adding an element means appending a name here and
        // adding a matching case, bit and default in both methods.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.TweaksConfig", null, 11, "timeChangedInterval", true);
        pluginGeneratedSerialDescriptor.addElement("bandwidthEstimateWeightLimit", true);
        pluginGeneratedSerialDescriptor.addElement("languagePropertyNormalization", true);
        pluginGeneratedSerialDescriptor.addElement("localDynamicDashWindowUpdateInterval", true);
        pluginGeneratedSerialDescriptor.addElement("useFiletypeExtractorFallbackForHls", true);
        pluginGeneratedSerialDescriptor.addElement("useDrmSessionForClearPeriods", true);
        pluginGeneratedSerialDescriptor.addElement("useDrmSessionForClearSources", true);
        pluginGeneratedSerialDescriptor.addElement("shouldApplyTtmlRegionWorkaround", true);
        pluginGeneratedSerialDescriptor.addElement("devicesThatRequireSurfaceWorkaround", true);
        pluginGeneratedSerialDescriptor.addElement("enableImageMediaPlaylistThumbnailParsingForLive", true);
        pluginGeneratedSerialDescriptor.addElement("enableExoPlayerDebugLogging", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private TweaksConfigSerializer() {
    }

    @Override
    public TweaksConfig deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder directDecodeStrategy = decoder.beginStructure(descriptor);
        directDecodeStrategy.decodeSequentially();
        boolean decoding = true;
        // Kept as Object because this double is nullable; it is cast to Double only when the
        // config is built.
        Object localDynamicDashWindowUpdateInterval = null;
        boolean useFiletypeExtractorFallbackForHls = false;
        boolean useDrmSessionForClearPeriods = false;
        boolean useDrmSessionForClearSources = false;
        // Bit 1 << i marks index i, so the masks run 1, 2, 4 and so on up to 1024 for index 10.
        // Input holding only timeChangedInterval and the device list ends at 1 | 256 = 257.
        int seenFields = 0;
        Object devicesThatRequireSurfaceWorkaround = null;
        boolean shouldApplyTtmlRegionWorkaround = false;
        int bandwidthEstimateWeightLimit = 0;
        boolean languagePropertyNormalization = false;
        double timeChangedInterval = 0.0d;
        boolean enableImageMediaPlaylistThumbnailParsingForLive = false;
        boolean enableExoPlayerDebugLogging = false;
        while (decoding) {
            int elementIndex = directDecodeStrategy.decodeElementIndex(descriptor);
            // -1 ends the loop; indices above 10 throw UnknownFieldException instead of being
            // skipped.
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    timeChangedInterval = directDecodeStrategy.decodeDoubleElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    bandwidthEstimateWeightLimit = directDecodeStrategy.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    languagePropertyNormalization = directDecodeStrategy.decodeBooleanElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    // Decoded through the nullable path, so an explicit null in the input is
                    // stored as null and still sets bit 8.
                    localDynamicDashWindowUpdateInterval = directDecodeStrategy.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, localDynamicDashWindowUpdateInterval);
                    seenFields |= 8;
                    break;
                case 4:
                    useFiletypeExtractorFallbackForHls = directDecodeStrategy.decodeBooleanElement(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    useDrmSessionForClearPeriods = directDecodeStrategy.decodeBooleanElement(descriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    useDrmSessionForClearSources = directDecodeStrategy.decodeBooleanElement(descriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    shouldApplyTtmlRegionWorkaround = directDecodeStrategy.decodeBooleanElement(descriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    // The list uses ArrayListSerializer over a ContextualSerializer for
                    // DeviceDescription with no fallback, so the format's serializers module must
                    // supply the element serializer.
                    devicesThatRequireSurfaceWorkaround = directDecodeStrategy.decodeSerializableElement(descriptor, 8, new kotlinx.serialization.internal.ArrayListSerializer(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new kotlinx.serialization.KSerializer[0])), devicesThatRequireSurfaceWorkaround);
                    seenFields |= 256;
                    break;
                case 9:
                    enableImageMediaPlaylistThumbnailParsingForLive = directDecodeStrategy.decodeBooleanElement(descriptor, 9);
                    seenFields |= 512;
                    break;
                case 10:
                    enableExoPlayerDebugLogging = directDecodeStrategy.decodeBooleanElement(descriptor, 10);
                    seenFields |= 1024;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        directDecodeStrategy.endStructure(descriptor);
        // No field is required, so this never reports a missing field
        if (!((seenFields & 0) == 0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 0, descriptor);
            throw null;
        }
        // Fields that were not decoded take their default values
        if ((seenFields & 1) == 0) {
            // These defaults (0.2, 2000, true, null, false, kotlin.collections.EmptyList.INSTANCE) must equal the values
            // serialize compares against. Otherwise an omitted field would decode to a different
            // value than was encoded.
            timeChangedInterval = 0.2d;
        }
        if ((seenFields & 2) == 0) {
            bandwidthEstimateWeightLimit = 2000;
        }
        if ((seenFields & 4) == 0) {
            languagePropertyNormalization = true;
        }
        // If bit 8 is clear the value is null; if it is set, the value is whatever was decoded,
        // which may also be null.
        Object dashWindowUpdateInterval = (seenFields & 8) == 0 ? null : localDynamicDashWindowUpdateInterval;
        // Most boolean defaults are false, the same value their locals start with, so these
        // assignments only make the default explicit; languagePropertyNormalization and
        // shouldApplyTtmlRegionWorkaround default to true instead.
        if ((seenFields & 16) == 0) {
            useFiletypeExtractorFallbackForHls = false;
        }
        if ((seenFields & 32) == 0) {
            useDrmSessionForClearPeriods = false;
        }
        if ((seenFields & 64) == 0) {
            useDrmSessionForClearSources = false;
        }
        if ((seenFields & 128) == 0) {
            shouldApplyTtmlRegionWorkaround = true;
        }
        // When absent, the list becomes kotlin.collections.EmptyList.INSTANCE, the same value serialize checks to decide
        // whether to omit it.
        Object devices = (seenFields & 256) == 0 ? kotlin.collections.EmptyList.INSTANCE : devicesThatRequireSurfaceWorkaround;
        if ((seenFields & 512) == 0) {
            enableImageMediaPlaylistThumbnailParsingForLive = false;
        }
        if ((seenFields & 1024) == 0) {
            enableExoPlayerDebugLogging = false;
        }
        // For a seenFields of 257, this receives the decoded timeChangedInterval and device list.
        // Indices 1 to 7 get 2000, true, null, false, false, false and true, and indices 9 and 10
        // get false.
        return new TweaksConfig(timeChangedInterval, bandwidthEstimateWeightLimit, languagePropertyNormalization, (Double) dashWindowUpdateInterval, useFiletypeExtractorFallbackForHls, useDrmSessionForClearPeriods, useDrmSessionForClearSources, shouldApplyTtmlRegionWorkaround, (List) devices, enableImageMediaPlaylistThumbnailParsingForLive, enableExoPlayerDebugLogging);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TweaksConfig tweaksConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tweaksConfig, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder directEncodeStrategy = encoder.beginStructure(descriptor);
        // Double.compare returns 0 only for exactly 0.2, so that value is omitted unless defaults
        // are requested; any other value, NaN included, is written.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 0) || Double.compare(tweaksConfig.getTimeChangedInterval(), 0.2d) != 0) {
            directEncodeStrategy.encodeDoubleElement(descriptor, 0, tweaksConfig.getTimeChangedInterval());
        }
        // For a limit of 2000, nothing is written, and deserialize restores 2000 because bit 2
        // stays clear.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 1) || tweaksConfig.getBandwidthEstimateWeightLimit() != 2000) {
            directEncodeStrategy.encodeIntElement(descriptor, 1, tweaksConfig.getBandwidthEstimateWeightLimit());
        }
        // The negation means true, the default, is omitted and false is written; deserialize turns
        // a missing element back into true.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 2) || !tweaksConfig.getLanguagePropertyNormalization()) {
            directEncodeStrategy.encodeBooleanElement(descriptor, 2, tweaksConfig.getLanguagePropertyNormalization());
        }
        // A null interval is omitted; a present one is written through the nullable path, matching
        // the nullable decode at index 3.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 3) || tweaksConfig.getLocalDynamicDashWindowUpdateInterval() != null) {
            directEncodeStrategy.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, tweaksConfig.getLocalDynamicDashWindowUpdateInterval());
        }
        // Indices 4 to 6, 9 and 10 default to false, so each is written only when true or when
        // defaults are requested.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 4) || tweaksConfig.getUseFiletypeExtractorFallbackForHls()) {
            directEncodeStrategy.encodeBooleanElement(descriptor, 4, tweaksConfig.getUseFiletypeExtractorFallbackForHls());
        }
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 5) || tweaksConfig.getUseDrmSessionForClearPeriods()) {
            directEncodeStrategy.encodeBooleanElement(descriptor, 5, tweaksConfig.getUseDrmSessionForClearPeriods());
        }
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 6) || tweaksConfig.getUseDrmSessionForClearSources()) {
            directEncodeStrategy.encodeBooleanElement(descriptor, 6, tweaksConfig.getUseDrmSessionForClearSources());
        }
        // Same inverted test as index 2, since this flag also defaults to true.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 7) || !tweaksConfig.getShouldApplyTtmlRegionWorkaround()) {
            directEncodeStrategy.encodeBooleanElement(descriptor, 7, tweaksConfig.getShouldApplyTtmlRegionWorkaround());
        }
        // The list is omitted only when zo.k_2.a matches it against kotlin.collections.EmptyList.INSTANCE, the value decode
        // substitutes when the element is absent.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(tweaksConfig.getDevicesThatRequireSurfaceWorkaround(), kotlin.collections.EmptyList.INSTANCE)) {
            // Uses the same ArrayListSerializer and ContextualSerializer shape as case 8 in
            // deserialize, so a written list reads back with the same element serializer.
            directEncodeStrategy.encodeSerializableElement(descriptor, 8, new kotlinx.serialization.internal.ArrayListSerializer(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new kotlinx.serialization.KSerializer[0])), tweaksConfig.getDevicesThatRequireSurfaceWorkaround());
        }
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 9) || tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive()) {
            directEncodeStrategy.encodeBooleanElement(descriptor, 9, tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive());
        }
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 10) || tweaksConfig.getEnableExoPlayerDebugLogging()) {
            directEncodeStrategy.encodeBooleanElement(descriptor, 10, tweaksConfig.getEnableExoPlayerDebugLogging());
        }
        // Closes the structure opened by beginStructure; every element write must come before it.
        directEncodeStrategy.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
