/*
 * Converts SourceEvent.VideoQualityRemoved to and from a structure with one element, videoQuality,
 * at index 0. The VideoQuality value is not handled by a fixed serializer here. It goes through a
 * ContextualSerializer, so the SerializersModule in use must supply a serializer for VideoQuality.
 * deserialize rejects any other index and requires the element before building the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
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

public final class VideoQualityRemovedSerializer implements KSerializer<SourceEvent.VideoQualityRemoved> {
    public static final VideoQualityRemovedSerializer INSTANCE = new VideoQualityRemovedSerializer();
    /**
     * Element 0 is the only element. Both methods address videoQuality by that index.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1, "videoQuality", false);

    private VideoQualityRemovedSerializer() {
    }

    @Override
    public SourceEvent.VideoQualityRemoved deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Object videoQuality = null;
        boolean running = true;
        int seenMask = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The nested structure is decoded by whatever serializer the decoder's module
                // registers for VideoQuality. Without one, decoding fails at this call.
                videoQuality = beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), videoQuality);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // An input with no videoQuality leaves seenMask 0 and fails here. Otherwise the null
        // placeholder would be cast and passed on.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor2);
            throw null;
        }
        // The cast relies on the contextual serializer yielding a VideoQuality.
        return new SourceEvent.VideoQualityRemoved((VideoQuality) videoQuality);
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.VideoQualityRemoved value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Encoded with the non-null element encoder, so the event must carry a quality.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), value.getVideoQuality());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
