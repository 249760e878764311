/*
 * Writes and reads PlayerEvent.VideoSizeChanged as three required elements: width and height as
 * ints at indices 0 and 1, and aspectRatio as a float at index 2. deserialize tracks which indices
 * it saw in a bit mask and throws if any is absent. It then builds the event from the three values
 * in index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for [PlayerEvent.VideoSizeChanged] event.
 */
public final class VideoSizeChangedSerializer implements kotlinx.serialization.KSerializer<PlayerEvent.VideoSizeChanged> {
    public static final VideoSizeChangedSerializer INSTANCE = new VideoSizeChangedSerializer();

    /**
     * Declares 3 elements under the event's serial name. The methods below assume width, height
     * and aspectRatio sit at indices 0, 1 and 2.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged",
        null,
        3, "width", false
    );

    static {
        // Adds height, then aspectRatio, both not optional. Swapping these lines would swap the
        // element names that the int and float values are written under.
        descriptor.addElement("height", false);
        descriptor.addElement("aspectRatio", false);
    }

    private VideoSizeChangedSerializer() {}

    @Override
    public PlayerEvent.VideoSizeChanged deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        int width = 0;
        int height = 0;
        // Holds the aspectRatio element at index 2 and is passed as the event's third constructor
        // argument.
        float pixelRatio = 0F;
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        boolean elementIndex = true;
        int bitMask = 0;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            switch(q){
                case -1:
                    elementIndex = false;
                    break;
                case 0:
                    width = composite.decodeIntElement(eserialDescriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    height = composite.decodeIntElement(eserialDescriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    pixelRatio = composite.decodeFloatElement(eserialDescriptor, 2);
                    // 1 << 2 is 4, so a full read gives 1 | 2 | 4 = 7.
                    bitMask |= 1 << 2;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(q);
            }
        }
        composite.endStructure(eserialDescriptor);
        // all three elements are required
        if (7 != (bitMask & 7)) {
            // Example: width and height present but no aspectRatio gives bitMask 3. 3 & 7 = 3, not
            // 7, so this throws naming aspectRatio.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 7, eserialDescriptor);
            throw null;
        }
        return new PlayerEvent.VideoSizeChanged(width, height, pixelRatio);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, PlayerEvent.VideoSizeChanged value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        composite.encodeIntElement(eserialDescriptor, 0, value.getWidth());
        composite.encodeIntElement(eserialDescriptor, 1, value.getHeight());
        // Writes getAspectRatio at index 2 as a float, which deserialize reads back into
        // pixelRatio.
        composite.encodeFloatElement(eserialDescriptor, 2, value.getAspectRatio());
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
