/*
 * Converts SourceEvent.AudioDownloadQualityChanged to and from a structure with two required
 * elements: sourceQuality at index 0 and targetQuality at index 1, each an AudioQuality that may
 * be null. The descriptor is assembled once in the static block, and both directions address
 * elements by those indices. Reordering the elements would therefore swap the old and new
 * qualities. Deserialize records the indices it has read in a bit mask and refuses to build the
 * event unless both are present. Serialize always writes both elements, even when a quality is
 * null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioDownloadQualityChangedSerializer implements KSerializer<SourceEvent.AudioDownloadQualityChanged> {
    public static final AudioDownloadQualityChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AudioDownloadQualityChangedSerializer obj = new AudioDownloadQualityChangedSerializer();
        INSTANCE = obj;
        // MessagingHelper.createDeliveryTask supplies the descriptor with sourceQuality as its
        // first element. targetQuality is appended afterwards, so it takes index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged",
                null,
                2,
                "sourceQuality",
                false
        );
        pluginGeneratedSerialDescriptor.addElement("targetQuality", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AudioDownloadQualityChangedSerializer() {
        super();
    }

    @Override
    public SourceEvent.AudioDownloadQualityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        Object newQuality = null;
        Object oldQuality = null;
        boolean decoding = true;
        int decodedMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Because the fallback is null, ContextualSerializer needs a serializer for
                // AudioQuality registered in the format's serializers module. An explicit null
                // value is accepted because the nullable decode is used.
                oldQuality = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        0,
                        new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]),
                        oldQuality
                );
                // Bit 0 (value 1) marks sourceQuality, and bit 1 (value 2) marks targetQuality.
                decodedMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                newQuality = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]),
                        newQuality
                );
                decodedMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both bits are required. If only sourceQuality arrived, the mask is 1, and 1 & 3 = 1
        // differs from 3, so a MissingFieldException for targetQuality is thrown; a mask of 3
        // passes.
        if (3 != (decodedMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(decodedMask, 3, serialDescriptor);
            // throwMissingFieldException always throws, so this throw only tells Java's flow
            // analysis that the branch ends here.
            throw null;
        }
        // Element 0 becomes the old quality and element 1 the new quality, matching the order used
        // in serialize.
        return new SourceEvent.AudioDownloadQualityChanged((AudioQuality) oldQuality, (AudioQuality) newQuality);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioDownloadQualityChanged audioDownloadQualityChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioDownloadQualityChanged, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written unconditionally, so a null quality is encoded as an explicit
        // null rather than left out.
        compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                0,
                new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]),
                audioDownloadQualityChanged.getOldAudioQuality()
        );
        compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]),
                audioDownloadQualityChanged.getNewAudioQuality()
        );
        compositeEncoder.endStructure(serialDescriptor);
    }
}
