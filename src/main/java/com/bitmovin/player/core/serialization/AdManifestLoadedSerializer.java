/*
 * Converts PlayerEvent.AdManifestLoaded to and from a kotlinx.serialization structure of three
 * indexed elements: adConfig (0), adBreak (1) and downloadTime (2). The static initializer builds
 * one descriptor, which fixes those indexes and is passed to every encode and decode call, so the
 * index literals in deserialize and serialize must stay in step with it. Decoding records which
 * elements arrived in a bit mask and rejects input lacking adConfig or downloadTime. Encoding may
 * leave out adBreak when it is null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdManifestLoadedSerializer implements KSerializer<PlayerEvent.AdManifestLoaded> {
    /**
     * Stateless singleton; the private constructor makes this the only instance.
     */
    public static final AdManifestLoadedSerializer INSTANCE = new AdManifestLoadedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdManifestLoadedSerializer() {
    }

    static {
        // Creates the descriptor and registers its first element.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded", null, 3, "adConfig", false);
        // The true flag marks adBreak optional, so input may omit it and deserialize falls back to
        // null.
        generatedDescriptor.addElement("adBreak", true);
        generatedDescriptor.addElement("downloadTime", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.AdManifestLoaded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        AdConfig adConfig = null;
        AdBreak adBreak = null;
        boolean reading = true;
        int seenMask = 0;
        long downloadTime = 0;
        while (reading) {
            // Returns the index of the next element in whatever order the input holds them, or -1
            // once the structure is exhausted.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Uses the serializer registered for AdConfig in the format's serializers module
                // when there is one, and otherwise falls back to polymorphic lookup. The previous
                // adConfig is passed in, so a repeated element is decoded against it.
                adConfig = (AdConfig) beginStructure.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), adConfig);
                // Mask bits: 1 = adConfig, 2 = adBreak, 4 = downloadTime.
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                // The fallback is wrapped as nullable, so an explicit null adBreak decodes to null
                // instead of failing.
                adBreak = (AdBreak) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), adBreak);
                seenMask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index above 2 is not declared in this descriptor.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                downloadTime = beginStructure.decodeLongElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // adConfig and downloadTime are required.
        if (5 != (seenMask & 5)) {
            // Example: input with only adConfig and adBreak gives seenMask 3, and 3 & 5 = 1, so
            // this reports downloadTime as missing.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 5, serialDescriptor);
            throw null;
        }
        // An absent optional adBreak takes its default of null.
        if ((seenMask & 2) == 0) {
            adBreak = null;
        }
        return new PlayerEvent.AdManifestLoaded(adConfig, adBreak, downloadTime);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.AdManifestLoaded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 is always written. It uses the same contextual-then-polymorphic serializer as
        // deserialize, so the output decodes back through it.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), value.getAdConfig());
        // The optional adBreak is written when defaults are encoded or when it is set.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.getAdBreak() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), value.getAdBreak());
        }
        // downloadTime is written unconditionally, so every encoded event satisfies the
        // required-field check on that bit.
        beginStructure.encodeLongElement(serialDescriptor, 2, value.getDownloadTime());
        beginStructure.endStructure(serialDescriptor);
    }
}
