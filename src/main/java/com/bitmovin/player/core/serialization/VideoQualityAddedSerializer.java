/*
 * Converts SourceEvent.VideoQualityAdded to and from a structure with one required element,
 * "videoQuality", at index 0. The VideoQuality value is handled by a contextual serializer with no
 * fallback. Both methods build that serializer the same way, so the format's serializers module
 * has to provide one for VideoQuality in either direction.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class VideoQualityAddedSerializer implements kotlinx.serialization.KSerializer<SourceEvent.VideoQualityAdded> {

    public static final VideoQualityAddedSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new VideoQualityAddedSerializer();
        // The helper returns the descriptor with the class name, an element count of 1 and
        // "videoQuality", which therefore has index 0.
        descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1, "videoQuality", false);
    }

    private VideoQualityAddedSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return VideoQualityAddedSerializer.descriptor;
    }

    @Override
    public SourceEvent.VideoQualityAdded deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // The answer is discarded, so every format reads through the index loop.
        c.decodeSequentially();
        // Kept as Object until the mask check passes, then cast to VideoQuality for the
        // constructor.
        Object videoQuality = null;
        int mask = 0;
        int maskSet = 1;
        while(maskSet != 0) {
            // -1 is the library's end marker. Any index other than 0 is rejected with an
            // UnknownFieldException.
            int i = c.decodeElementIndex(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    // With a null fallback, the library throws a SerializationException if the
                    // module has no contextual serializer for VideoQuality. When index 0 repeats,
                    // the earlier value is passed in as the previous value.
                    videoQuality = c.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new kotlinx.serialization.KSerializer[0]), videoQuality);
                    mask |= 1;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
        }
        c.endStructure(descriptor);
        // the single element is required
        if(1 != (mask & 1)) {
            // Example: input without videoQuality leaves mask at 0, and 0 & 1 is 0, so the helper
            // throws a MissingFieldException naming videoQuality.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
            throw null;
        }
        // The cast relies on the contextual serializer having returned a VideoQuality.
        return new SourceEvent.VideoQualityAdded(((VideoQuality)videoQuality));
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceEvent.VideoQualityAdded value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder c = encoder.beginStructure(descriptor);
        // This must be the same contextual serializer deserialize uses, or the written form would
        // not read back.
        c.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new kotlinx.serialization.KSerializer[0]), value.getVideoQuality());
        c.endStructure(descriptor);
    }
}
