package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.util.List;

/**
 * Serializes TweaksConfig as eleven elements, all of which have defaults. Encode omits a field
 * equal to its default, and decode restores that same default. Each default therefore appears
 * twice, and both copies must change together.
 */
public final class TweaksConfigSerializer implements as.c_2<TweaksConfig> {
    public static final TweaksConfigSerializer INSTANCE = new TweaksConfigSerializer();
    private static final ds.d1_2 descriptor;

    static {
        // The count 11 must match the eleven names registered here. Their order fixes indices
        // 0..10 in both the switch and the encode calls, so inserting a name shifts every later
        // index. All pass true because decode supplies a default for every field.
        ds.d1_2 pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.TweaksConfig", null, 11, "timeChangedInterval", true);
        pluginGeneratedSerialDescriptor.b("bandwidthEstimateWeightLimit", true);
        pluginGeneratedSerialDescriptor.b("languagePropertyNormalization", true);
        pluginGeneratedSerialDescriptor.b("localDynamicDashWindowUpdateInterval", true);
        pluginGeneratedSerialDescriptor.b("useFiletypeExtractorFallbackForHls", true);
        pluginGeneratedSerialDescriptor.b("useDrmSessionForClearPeriods", true);
        pluginGeneratedSerialDescriptor.b("useDrmSessionForClearSources", true);
        pluginGeneratedSerialDescriptor.b("shouldApplyTtmlRegionWorkaround", true);
        pluginGeneratedSerialDescriptor.b("devicesThatRequireSurfaceWorkaround", true);
        pluginGeneratedSerialDescriptor.b("enableImageMediaPlaylistThumbnailParsingForLive", true);
        pluginGeneratedSerialDescriptor.b("enableExoPlayerDebugLogging", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private TweaksConfigSerializer() {
    }

    @Override
    public TweaksConfig deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 directDecodeStrategy = decoder.c(descriptor);
        directDecodeStrategy.A();
        boolean decoding = true;
        Object localDynamicDashWindowUpdateInterval = null;
        boolean useFiletypeExtractorFallbackForHls = false;
        boolean useDrmSessionForClearPeriods = false;
        boolean useDrmSessionForClearSources = false;
        // Element n sets bit 1 << n. For example, devicesThatRequireSurfaceWorkaround at index 8
        // sets 256, and the last index, 10, sets 1024.
        int seenFields = 0;
        Object devicesThatRequireSurfaceWorkaround = null;
        boolean shouldApplyTtmlRegionWorkaround = false;
        int bandwidthEstimateWeightLimit = 0;
        boolean languagePropertyNormalization = false;
        double timeChangedInterval = 0.0d;
        boolean enableImageMediaPlaylistThumbnailParsingForLive = false;
        boolean enableExoPlayerDebugLogging = false;
        while (decoding) {
            int elementIndex = directDecodeStrategy.q(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    timeChangedInterval = directDecodeStrategy.m(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    bandwidthEstimateWeightLimit = directDecodeStrategy.B(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    languagePropertyNormalization = directDecodeStrategy.r(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    // This element may be null. An explicit null still sets bit value 8, so
                    // decoding yields null whether the element is absent or written as null.
                    localDynamicDashWindowUpdateInterval = directDecodeStrategy.H(descriptor, 3, ds.t_2.a, localDynamicDashWindowUpdateInterval);
                    seenFields |= 8;
                    break;
                case 4:
                    useFiletypeExtractorFallbackForHls = directDecodeStrategy.r(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    useDrmSessionForClearPeriods = directDecodeStrategy.r(descriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    useDrmSessionForClearSources = directDecodeStrategy.r(descriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    shouldApplyTtmlRegionWorkaround = directDecodeStrategy.r(descriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    devicesThatRequireSurfaceWorkaround = directDecodeStrategy.i(descriptor, 8, new ds.e_2(new as.a_2(zo.c0_2.a(DeviceDescription.class), null, new as.c_2[0])), devicesThatRequireSurfaceWorkaround);
                    seenFields |= 256;
                    break;
                case 9:
                    enableImageMediaPlaylistThumbnailParsingForLive = directDecodeStrategy.r(descriptor, 9);
                    seenFields |= 512;
                    break;
                case 10:
                    enableExoPlayerDebugLogging = directDecodeStrategy.r(descriptor, 10);
                    seenFields |= 1024;
                    break;
                default:
                    // Indices outside 0..10 are rejected, not skipped.
                    throw new as.o_2(elementIndex);
            }
        }
        directDecodeStrategy.d(descriptor);
        // No field is required, so this never reports a missing field
        if (!((seenFields & 0) == 0)) {
            zo.f0_2.j(seenFields, 0, descriptor);
            throw null;
        }
        // Fields that were not decoded take their default values
        if ((seenFields & 1) == 0) {
            // These defaults (0.2, 2000, true, null, false, no.s_2.h) must equal the values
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
        // Absent and explicit null both give null, and the cast to Double below accepts null.
        Object dashWindowUpdateInterval = (seenFields & 8) == 0 ? null : localDynamicDashWindowUpdateInterval;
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
        // When absent, the list becomes no.s_2.h, the same value serialize checks to decide
        // whether to omit it.
        Object devices = (seenFields & 256) == 0 ? no.s_2.h : devicesThatRequireSurfaceWorkaround;
        if ((seenFields & 512) == 0) {
            enableImageMediaPlaylistThumbnailParsingForLive = false;
        }
        if ((seenFields & 1024) == 0) {
            enableExoPlayerDebugLogging = false;
        }
        return new TweaksConfig(timeChangedInterval, bandwidthEstimateWeightLimit, languagePropertyNormalization, (Double) dashWindowUpdateInterval, useFiletypeExtractorFallbackForHls, useDrmSessionForClearPeriods, useDrmSessionForClearSources, shouldApplyTtmlRegionWorkaround, (List) devices, enableImageMediaPlaylistThumbnailParsingForLive, enableExoPlayerDebugLogging);
    }

    @Override
    public void serialize(cs.d_2 encoder, TweaksConfig tweaksConfig) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(tweaksConfig, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 directEncodeStrategy = encoder.c(descriptor);
        // A field is written when A(descriptor) is true or its value differs from the decode
        // default; otherwise it is left out. Double.compare means exactly 0.2 is omitted, while
        // any other value, including NaN, is written.
        if (directEncodeStrategy.A(descriptor) || Double.compare(tweaksConfig.getTimeChangedInterval(), 0.2d) != 0) {
            directEncodeStrategy.u(descriptor, 0, tweaksConfig.getTimeChangedInterval());
        }
        if (directEncodeStrategy.A(descriptor) || tweaksConfig.getBandwidthEstimateWeightLimit() != 2000) {
            directEncodeStrategy.B(descriptor, 1, tweaksConfig.getBandwidthEstimateWeightLimit());
        }
        // The default here is true, so only false is written unless A(descriptor) is true. The
        // same holds for shouldApplyTtmlRegionWorkaround.
        if (directEncodeStrategy.A(descriptor) || !tweaksConfig.getLanguagePropertyNormalization()) {
            directEncodeStrategy.m(descriptor, 2, tweaksConfig.getLanguagePropertyNormalization());
        }
        if (directEncodeStrategy.A(descriptor) || tweaksConfig.getLocalDynamicDashWindowUpdateInterval() != null) {
            directEncodeStrategy.H(descriptor, 3, ds.t_2.a, tweaksConfig.getLocalDynamicDashWindowUpdateInterval());
        }
        if (directEncodeStrategy.A(descriptor) || tweaksConfig.getUseFiletypeExtractorFallbackForHls()) {
            directEncodeStrategy.m(descriptor, 4, tweaksConfig.getUseFiletypeExtractorFallbackForHls());
        }
        if (directEncodeStrategy.A(descriptor) || tweaksConfig.getUseDrmSessionForClearPeriods()) {
            directEncodeStrategy.m(descriptor, 5, tweaksConfig.getUseDrmSessionForClearPeriods());
        }
        if (directEncodeStrategy.A(descriptor) || tweaksConfig.getUseDrmSessionForClearSources()) {
            directEncodeStrategy.m(descriptor, 6, tweaksConfig.getUseDrmSessionForClearSources());
        }
        if (directEncodeStrategy.A(descriptor) || !tweaksConfig.getShouldApplyTtmlRegionWorkaround()) {
            directEncodeStrategy.m(descriptor, 7, tweaksConfig.getShouldApplyTtmlRegionWorkaround());
        }
        // The list is omitted only when zo.k_2.a matches it against no.s_2.h, the value decode
        // substitutes when the element is absent.
        if (directEncodeStrategy.A(descriptor) || !zo.k_2.a(tweaksConfig.getDevicesThatRequireSurfaceWorkaround(), no.s_2.h)) {
            directEncodeStrategy.D(descriptor, 8, new ds.e_2(new as.a_2(zo.c0_2.a(DeviceDescription.class), null, new as.c_2[0])), tweaksConfig.getDevicesThatRequireSurfaceWorkaround());
        }
        if (directEncodeStrategy.A(descriptor) || tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive()) {
            directEncodeStrategy.m(descriptor, 9, tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive());
        }
        if (directEncodeStrategy.A(descriptor) || tweaksConfig.getEnableExoPlayerDebugLogging()) {
            directEncodeStrategy.m(descriptor, 10, tweaksConfig.getEnableExoPlayerDebugLogging());
        }
        directEncodeStrategy.d(descriptor);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
