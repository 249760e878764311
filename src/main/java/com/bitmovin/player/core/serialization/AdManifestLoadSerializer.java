/*
 * Converts PlayerEvent.AdManifestLoad to and from a kotlinx.serialization structure with two
 * elements: a required adConfig at index 0 and an optional, nullable adBreak at index 1. The
 * static initializer builds one descriptor, and it fixes the element names and indices that
 * deserialize and serialize pass to the composite decoder and encoder. Both values go through a
 * ContextualSerializer with a PolymorphicSerializer fallback, so the format's serializers module
 * decides the concrete subtype. Callers share the INSTANCE singleton.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

public final class AdManifestLoadSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.AdManifestLoad> {
    /**
     * Single shared instance; the private constructor keeps callers from creating others, and the
     * class holds no per-instance state.
     */
    public static final AdManifestLoadSerializer INSTANCE = new AdManifestLoadSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order here sets the indices: adConfig is 0 and adBreak is 1. Both methods below
        // hard-code those numbers, so reordering or inserting names here must be mirrored there.
        // The true passed to addElement marks adBreak as optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2, "adConfig", false);
        pluginGeneratedSerialDescriptor.addElement("adBreak", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdManifestLoadSerializer() {
    }

    @Override
    public PlayerEvent.AdManifestLoad deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder directDecodeStrategy = decoder.beginStructure(descriptor);
        directDecodeStrategy.decodeSequentially();
        boolean decoding = true;
        Object adBreak = null;
        Object adConfig = null;
        // Bit i of seenFields records that index i was decoded, so 1 means adConfig and 2 means
        // adBreak; input holding only adConfig leaves the mask at 1.
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker, and any index past 1 is rejected with
            // UnknownFieldException rather than skipped.
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                adConfig = directDecodeStrategy.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdConfig.class), new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), adConfig);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                // getNullable wraps the polymorphic fallback so an explicit null in the input
                // decodes to a null adBreak instead of failing.
                adBreak = directDecodeStrategy.decodeNullableSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new kotlinx.serialization.KSerializer[0]), adBreak);
                seenFields |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        directDecodeStrategy.endStructure(descriptor);
        // adConfig is required
        if (1 != (seenFields & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, descriptor);
            throw null;
        }
        // With bit 2 clear, a missing adBreak yields an event whose break is null; with the mask
        // at 1 from the example above, this branch runs.
        if ((seenFields & 2) == 0) {
            adBreak = null;
        }
        return new PlayerEvent.AdManifestLoad((AdConfig) adConfig, (AdBreak) adBreak);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.AdManifestLoad adManifestLoad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adManifestLoad, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder directEncodeStrategy = encoder.beginStructure(descriptor);
        directEncodeStrategy.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdConfig.class), new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new kotlinx.serialization.KSerializer[0]), adManifestLoad.getAdConfig());
        // A null adBreak is written only when the format asks for defaults through
        // shouldEncodeElementDefault; otherwise the element is left out, and deserialize restores
        // it as null.
        if (directEncodeStrategy.shouldEncodeElementDefault(descriptor, 1) || adManifestLoad.getAdBreak() != null) {
            directEncodeStrategy.encodeNullableSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new kotlinx.serialization.KSerializer[0]), adManifestLoad.getAdBreak());
        }
        directEncodeStrategy.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
