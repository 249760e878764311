/*
 * Serializes the VideoPlaybackQualityChanged event as two nullable VideoQuality elements, the old
 * quality at index 0 and the new one at index 1. Both qualities go through contextual serializers,
 * so the format's serializers module supplies the VideoQuality serializer. Decoding requires both
 * keys even when their value is null. Encoding always writes both, so its output passes that
 * check.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VideoPlaybackQualityChangedSerializer implements KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    public static final VideoPlaybackQualityChangedSerializer INSTANCE = new VideoPlaybackQualityChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private VideoPlaybackQualityChangedSerializer() {
    }

    static {
        // Element 0 is named sourceQuality and element 1 targetQuality. serialize writes the old
        // quality under the first and the new quality under the second.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged", null, 2, "sourceQuality", false);
        pluginGeneratedSerialDescriptor.addElement("targetQuality", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.VideoPlaybackQualityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        boolean z = true;
        int i2 = 0;
        // Loops until -1; any index other than 0 or 1 throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Index 0 fills obj2 and index 1 fills obj. The constructor call below takes obj2
                // first, which keeps the old quality before the new.
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), obj2);
                i2 |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), obj);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both bits must be set. Example: input with only sourceQuality gives i2 = 1, and since 3
        // != 1, MissingFieldException is thrown. A key present with a null value still sets its
        // bit.
        if (3 != (i2 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            throw null;
        }
        return new PlayerEvent.VideoPlaybackQualityChanged((VideoQuality) obj2, (VideoQuality) obj);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.VideoPlaybackQualityChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The nullable path writes a null quality explicitly, so the key is never dropped and the
        // decoder's required-field check is met.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), value.getOldVideoQuality());
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), value.getNewVideoQuality());
        beginStructure.endStructure(descriptor2);
    }
}
