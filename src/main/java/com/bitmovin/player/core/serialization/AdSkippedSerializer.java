/*
 * Converts the AdSkipped player event, whose single element ad is nullable and optional. Unlike
 * the required-field serializers here, a missing ad decodes to null instead of failing. Encoding
 * may leave ad out when it is null and the format does not ask for default values. The Ad value
 * itself goes through a contextual serializer, which falls back to a nullable polymorphic
 * serializer for Ad when the serializers module registers none.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

public final class AdSkippedSerializer implements KSerializer<PlayerEvent.AdSkipped> {
    public static final AdSkippedSerializer INSTANCE = new AdSkippedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.AdSkipped", null, 1, "ad", true);

    private AdSkippedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.AdSkipped deserialize(Decoder decoder) {
        // Starts as null so that input without the ad element yields an event with a null ad.
        Object ad = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current ad is passed as the previous value, so a repeated ad element
                // replaces the first one. The contextual lookup resolves Ad through the format's
                // serializers module; if nothing is registered for Ad, the nullable polymorphic
                // fallback reads it, and the result then depends on which Ad subclasses are
                // registered.
                ad = beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Ad.class), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), ad);
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, descriptor2);
            throw null;
        } else if ((seen & 1) == 0) {
            // Absent element: ad stays at its default, null.
            ad = null;
        }
        return new PlayerEvent.AdSkipped((Ad) ad);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.AdSkipped adSkipped) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adSkipped, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        boolean shouldEncode = true;
        // Example: with a format that omits defaults and a null ad, shouldEncodeElementDefault
        // returns false and getAd() is null, so nothing is written. A non-null ad, or a format
        // that encodes defaults, writes element 0.
        if (!beginStructure.shouldEncodeElementDefault(descriptor2, 0) && adSkipped.getAd() == null) {
            shouldEncode = false;
        }
        if (shouldEncode) {
            // Uses the same contextual serializer with polymorphic fallback as decoding, so both
            // directions agree on how an Ad is represented.
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Ad.class), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), adSkipped.getAd());
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
