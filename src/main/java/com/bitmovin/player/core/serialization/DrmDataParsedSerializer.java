/*
 * Converts the DrmDataParsed source event to and from a structure with one required, non-nullable
 * element, data. The DrmData value goes through a contextual serializer without a fallback, so the
 * format's serializers module must register one for DrmData in both directions. Decoding tracks
 * the element in a bit mask and rejects input that lacks it or that carries any other index.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.SourceEvent;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DrmDataParsedSerializer implements KSerializer<SourceEvent.DrmDataParsed> {
    public static final DrmDataParsedSerializer INSTANCE = new DrmDataParsedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.DrmDataParsed", null, 1, "data", false);

    private DrmDataParsedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.DrmDataParsed deserialize(Decoder decoder) {
        Object data = null;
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
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The previous data is passed in, so a repeated element overwrites it; the
                // contextual lookup fails when the module has no DrmData serializer.
                data = beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(DrmData.class), null, new KSerializer[0]), data);
                seen |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // seen is 1 only if data was read; otherwise the helper throws a missing-field error for
        // element 0, data.
        if (1 == (seen & 1)) {
            return new SourceEvent.DrmDataParsed((DrmData) data);
        }
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor2);
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.DrmDataParsed drmDataParsed) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(drmDataParsed, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written on every call, through the same contextual serializer that decoding uses.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(DrmData.class), null, new KSerializer[0]), drmDataParsed.getData());
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
