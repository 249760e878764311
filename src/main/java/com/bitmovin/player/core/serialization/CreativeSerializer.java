/*
 * Converts a VAST Creative to and from a three-element structure: id, adId and universalAdId at
 * indices 0, 1 and 2. All three are nullable but required: each must appear in the input, possibly
 * as null, or decoding fails. The two strings use the built-in String serializer, while
 * UniversalAdId is resolved contextually from the format's serializers module with no fallback.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CreativeSerializer implements KSerializer<Creative> {
    public static final CreativeSerializer INSTANCE = new CreativeSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element 0 (id) is registered by the helper call, and elements 1 and 2 are added by
        // addElement below; the indices in deserialize and serialize rely on this registration
        // order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.advertising.vast.Creative", null, 3, "id", false);
        pluginGeneratedSerialDescriptor.addElement("adId", false);
        pluginGeneratedSerialDescriptor.addElement("universalAdId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private CreativeSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Creative deserialize(Decoder decoder) {
        Object universalAdId = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String id = null;
        String adId = null;
        int seen = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Each element sets its own bit in seen: id 1, adId 2, universalAdId 4.
                id = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, id);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                adId = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, adId);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                // No fallback serializer is given, so this lookup fails when the module has no
                // contextual serializer for UniversalAdId.
                universalAdId = beginStructure.decodeNullableSerializableElement(descriptor2, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(UniversalAdId.class), null, new KSerializer[0]), universalAdId);
                seen |= 4;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with id and universalAdId but no adId gives seen = 1 | 4 = 5; 5 & 7 = 5,
        // not 7, so the helper throws and reports adId as missing. An explicit null for adId still
        // sets bit 2 and passes.
        if (7 == (seen & 7)) {
            return new Creative(id, adId, (UniversalAdId) universalAdId);
        }
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor2);
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Creative creative) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(creative, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three elements are written on every call, nulls included, so the output always
        // carries the three keys that decoding requires.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, creative.getId());
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, creative.getAdId());
        // Uses the same contextual serializer as deserialize, so a module without a UniversalAdId
        // serializer fails here too.
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(UniversalAdId.class), null, new KSerializer[0]), creative.getUniversalAdId());
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
