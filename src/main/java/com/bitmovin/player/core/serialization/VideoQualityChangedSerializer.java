/*
 * Converts SourceEvent.VideoQualityChanged to and from a structure with two required elements,
 * "sourceQuality" at index 0 and "targetQuality" at index 1. serialize writes getOldVideoQuality
 * as sourceQuality and getNewVideoQuality as targetQuality. deserialize passes sourceQuality and
 * then targetQuality to the constructor. Both values go through a contextual VideoQuality
 * serializer with no fallback, and decoding uses a two-bit mask to require both before the event
 * is built.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class VideoQualityChangedSerializer implements kotlinx.serialization.KSerializer<SourceEvent.VideoQualityChanged> {

    public static final VideoQualityChangedSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new VideoQualityChangedSerializer();
        // The helper returns the descriptor with the class name, an element count of 2 and
        // "sourceQuality". "targetQuality" is added next, so it takes index 1.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2, "sourceQuality", false);
        generatedDescriptor.addElement("targetQuality", false);
        descriptor = generatedDescriptor;
    }

    private VideoQualityChangedSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return VideoQualityChangedSerializer.descriptor;
    }

    @Override
    public SourceEvent.VideoQualityChanged deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // Its answer is unused, so the index loop handles every format.
        c.decodeSequentially();
        // Both are kept as Object and cast only after the mask confirms that each was read.
        Object sourceQuality = null;
        Object targetQuality = null;
        int maskSet = 1;
        int mask = 0;
        while(maskSet != 0) {
            // -1 is the library's end marker. Because each case is chosen by index, the two
            // elements may arrive in either order.
            int i = c.decodeElementIndex(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    // There is no fallback serializer, so decoding throws a SerializationException
                    // unless the format's module registers one for VideoQuality. A repeated index
                    // passes the earlier value back in as the previous value.
                    sourceQuality = c.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new kotlinx.serialization.KSerializer[0]), sourceQuality);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The same contextual lookup as for index 0. Bit 2 marks targetQuality as
                    // seen.
                    targetQuality = c.decodeSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new kotlinx.serialization.KSerializer[0]), targetQuality);
                    mask |= 2;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
        }
        c.endStructure(descriptor);
        // every element sets its bit when read; both are required
        if(3 != (mask & 3)) {
            // Example: if only targetQuality was read, mask is 2 and 2 & 3 is 2, so the helper
            // reports sourceQuality as missing and throws. The throw null only marks that control
            // stops.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, descriptor);
            throw null;
        }
        // sourceQuality becomes the first constructor argument and targetQuality the second. This
        // ordering is what lets the values written below land back in the same positions.
        return new SourceEvent.VideoQualityChanged(((VideoQuality)sourceQuality), ((VideoQuality)targetQuality));
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceEvent.VideoQualityChanged value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder c = encoder.beginStructure(descriptor);
        // The old quality is written as sourceQuality at index 0, which deserialize passes as the
        // first constructor argument.
        c.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new kotlinx.serialization.KSerializer[0]), value.getOldVideoQuality());
        // The new quality is written as targetQuality at index 1, which deserialize passes as the
        // second constructor argument.
        c.encodeSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new kotlinx.serialization.KSerializer[0]), value.getNewVideoQuality());
        c.endStructure(descriptor);
    }
}
