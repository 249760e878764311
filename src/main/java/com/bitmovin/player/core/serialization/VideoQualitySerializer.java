/*
 * Converts VideoQuality to and from a structure with seven elements in a fixed index order: id,
 * label, bitrate, codec, frameRate, width and height. serialize writes them in that order, using
 * the nullable form only for label and codec. deserialize accepts the elements in any order,
 * tracks each with one bit of a seven-bit mask, and builds a VideoQuality only when every bit is
 * set. The descriptor starts with id in the factory call and receives the other six in the static
 * block. Indices in both methods depend on that order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.ads.MessagingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VideoQualitySerializer implements KSerializer<VideoQuality> {
    public static final VideoQualitySerializer INSTANCE = new VideoQualitySerializer();
    /**
     * id is element 0. Elements 1 to 6 are appended in the static block, so their position there
     * fixes their index.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 7, "id", false);

    private VideoQualitySerializer() {
    }

    static {
        // The order of these calls assigns indices 1 through 6. Reordering them without changing
        // both methods would mix up fields on the wire.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) descriptor;
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("bitrate", false);
        pluginGeneratedSerialDescriptor.addElement("codec", false);
        pluginGeneratedSerialDescriptor.addElement("frameRate", false);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
    }

    @Override
    public VideoQuality deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // Each primitive starts at zero only as a placeholder. The mask check ensures every one of
        // them was actually decoded.
        float frameRate = 0.0f;
        boolean running = true;
        Object codec = null;
        String id = null;
        Object label = null;
        int seenMask = 0;
        int bitrate = 0;
        int width = 0;
        int height = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Element i sets bit 1 << i, giving masks 1, 2, 4, 8, 16, 32 and 64 for indices 0 to
            // 6.
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // label and codec are decoded as nullable strings. An explicit null still sets
                    // their bits and counts as present.
                    label = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, label);
                    seenMask |= 2;
                    break;
                case 2:
                    bitrate = beginStructure.decodeIntElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    codec = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, codec);
                    seenMask |= 8;
                    break;
                case 4:
                    // frameRate is read as a float, matching encodeFloatElement in serialize.
                    frameRate = beginStructure.decodeFloatElement(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    width = beginStructure.decodeIntElement(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    height = beginStructure.decodeIntElement(descriptor2, 6);
                    seenMask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // all seven fields are required
        if (127 != (seenMask & 127)) {
            // Example: if only height is absent, seenMask is 1+2+4+8+16+32 = 63, and 63 & 127 = 63
            // != 127, so height (bit 64) is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, descriptor2);
            throw null;
        }
        // Arguments follow the constructor order, which is also the element order. The String
        // casts hold because StringSerializer decoded those values.
        return new VideoQuality(id, (String) label, bitrate, (String) codec, frameRate, width, height);
    }

    @Override
    public void serialize(Encoder encoder, VideoQuality value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // id uses encodeStringElement, so it must be non-null. label and codec below allow null.
        beginStructure.encodeStringElement(descriptor2, 0, value.getId());
        // One StringSerializer reference serves both nullable string elements, label and codec.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.getLabel());
        beginStructure.encodeIntElement(descriptor2, 2, value.getBitrate());
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.getCodec());
        beginStructure.encodeFloatElement(descriptor2, 4, value.getFrameRate());
        beginStructure.encodeIntElement(descriptor2, 5, value.getWidth());
        beginStructure.encodeIntElement(descriptor2, 6, value.getHeight());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
