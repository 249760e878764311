/*
 * Converts AdaptationConfig to and from a five-element structure for kotlinx.serialization.
 * deserialize walks the element indexes the decoder reports and records each one it sees as a bit
 * in a mask. Afterwards it fills every element not seen with the default that the constructor or
 * companion supplies. serialize writes an element only when the format asks for defaults or the
 * value differs from that default. Both methods share the one static descriptor, so the element
 * order set up in the static block fixes the index each method uses.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.video.quality.VideoAdaptation;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdaptationConfigSerializer implements KSerializer<AdaptationConfig> {
    /**
     * The single shared instance; the constructor is private and the serializer keeps no per-call
     * state, so one object serves every call.
     */
    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdaptationConfigSerializer() {
    }

    static {
        // Element indexes follow the order in which elements are added: 0
        // initialBandwidthEstimateOverride, 1 maxSelectableVideoBitrate, 2 allowRebuffering, 3
        // preload, 4 videoAdaptation. Each is passed true, and the missing-field check in
        // deserialize demands no index, so input lacking any of them still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.media.AdaptationConfig", null, 5, "initialBandwidthEstimateOverride", true);
        pluginGeneratedSerialDescriptor.addElement("maxSelectableVideoBitrate", true);
        pluginGeneratedSerialDescriptor.addElement("allowRebuffering", true);
        pluginGeneratedSerialDescriptor.addElement("preload", true);
        pluginGeneratedSerialDescriptor.addElement("videoAdaptation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public AdaptationConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        int i2 = 0;
        boolean z2 = false;
        boolean z3 = false;
        Object obj = null;
        int i = 0;
        Object obj2 = null;
        // Reads element indexes until the decoder returns -1 for done. Each branch keeps the
        // decoded value and sets one bit in i: 1, 2, 4, 8 or 16 for indexes 0 to 4. Any other
        // index the decoder reports throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, obj2);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = beginStructure.decodeIntElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                z3 = beginStructure.decodeBooleanElement(descriptor2, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                z2 = beginStructure.decodeBooleanElement(descriptor2, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                // The video adaptation is decoded polymorphically over VideoAdaptation, so the
                // concrete subclass is picked from what the format encoded and must be known to
                // the format's serializers module.
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 4, new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(VideoAdaptation.class), new Annotation[0]), obj);
                i |= 16;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        if (((i & 0) != 0 ? 1 : 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor2);
            throw null;
        }
        // Each argument takes the decoded value only if its bit is set, else its default. Example:
        // input holding only preload=false and a videoAdaptation gives i = 8 | 16 = 24. The
        // override is then null, the bitrate is the companion default, rebuffering is true and
        // preload is false.
        AdaptationConfig adaptationConfig = new AdaptationConfig((i & 1) == 0 ? null : (Long) obj2, (i & 2) == 0 ? AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE() : i2, (i & 4) != 0 ? z3 : true, (i & 8) == 0 ? AdaptationConfig.Companion.getDEFAULT_PRELOAD() : z2);
        // videoAdaptation is not a constructor argument; it is set afterwards and only when it was
        // decoded, and otherwise the constructor's value stays in place.
        if ((i & 16) != 0) {
            adaptationConfig.setVideoAdaptation((VideoAdaptation) obj);
        }
        return adaptationConfig;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, AdaptationConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each element is written when the format asks for default values or when the value
        // differs from the default deserialize would restore, so a round trip that omits defaults
        // still rebuilds the same config.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.getInitialBandwidthEstimateOverride() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, value.getInitialBandwidthEstimateOverride());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.getMaxSelectableVideoBitrate() != AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE()) {
            beginStructure.encodeIntElement(descriptor2, 1, value.getMaxSelectableVideoBitrate());
        }
        // Rebuffering defaults to true on decoding, so only false is written unless defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !value.isRebufferingAllowed()) {
            beginStructure.encodeBooleanElement(descriptor2, 2, value.isRebufferingAllowed());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.getPreload() != AdaptationConfig.Companion.getDEFAULT_PRELOAD()) {
            beginStructure.encodeBooleanElement(descriptor2, 3, value.getPreload());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.getVideoAdaptation() != null) {
            // A new polymorphic serializer is built on each call, matching the one deserialize
            // uses for index 4.
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(VideoAdaptation.class), new Annotation[0]), value.getVideoAdaptation());
        }
        beginStructure.endStructure(descriptor2);
    }
}
