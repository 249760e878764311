/*
 * Serializes the VideoQualitiesChanged event as two lists of VideoQuality, the old qualities at
 * index 0 and the new ones at index 1. Each list goes through a list serializer over a contextual
 * VideoQuality serializer, so the element serializer comes from the format's serializers module.
 * Decoding requires both lists and tracks them with a two-bit mask. Encoding always writes both.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VideoQualitiesChangedSerializer implements KSerializer<SourceEvent.VideoQualitiesChanged> {
    public static final VideoQualitiesChangedSerializer INSTANCE = new VideoQualitiesChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private VideoQualitiesChangedSerializer() {
    }

    static {
        // Element 0 is oldVideoQualities and element 1 is newVideoQualities, which is the index
        // order both methods use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged", null, 2, "oldVideoQualities", false);
        pluginGeneratedSerialDescriptor.addElement("newVideoQualities", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.VideoQualitiesChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Index 0 fills obj and index 1 fills obj2, matching the constructor order below.
                // Any index other than 0, 1 or -1 throws UnknownFieldException.
                obj = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])), obj);
                i2 |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj2 = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])), obj2);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both bits must be set. Example: input with only newVideoQualities gives i2 = 2, and
        // since 3 != 2, MissingFieldException is thrown. An empty list still counts as present.
        if (3 != (i2 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            throw null;
        }
        // The raw List casts rely on ArrayListSerializer having produced both values.
        return new SourceEvent.VideoQualitiesChanged((List) obj, (List) obj2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.VideoQualitiesChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both lists go through the non-nullable path with no default check, so they are always
        // written, and an empty list is written as an empty collection.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])), value.getOldVideoQualities());
        beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])), value.getNewVideoQualities());
        beginStructure.endStructure(descriptor2);
    }
}
