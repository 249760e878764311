/*
 * Converts SourceEvent.AudioQualityAdded to and from a structure with one required element,
 * "audioQuality", at index 0. The AudioQuality value is written and read through a contextual
 * serializer with no fallback, so the serializers module in use must provide one for AudioQuality.
 * Decoding loops over element indices until the end marker, records each index in a bit mask, and
 * builds the event only when index 0 was seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class AudioQualityAddedSerializer implements kotlinx.serialization.KSerializer<SourceEvent.AudioQualityAdded> {

    public static final AudioQualityAddedSerializer INSTANCE = new AudioQualityAddedSerializer();

    /**
     * The static descriptor names element 0 and marks it with a false flag, unlike the optional
     * elements elsewhere that pass true.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded",
            null, 1, "audioQuality", false);

    private AudioQualityAddedSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceEvent.AudioQualityAdded value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Element 0 is always written, with no default check, because the descriptor does not
        // treat it as optional.
        beginStructure.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new kotlinx.serialization.KSerializer[0]), value.getAudioQuality());
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SourceEvent.AudioQualityAdded deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Holds the decoded value. It stays null only when index 0 never arrives, and the check
        // after the loop rejects that case.
        Object audioQuality = null;
        boolean doElement = true;
        // Each bit records an element index that has been decoded
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                // The earlier result is passed as the previous value, and a repeated index 0
                // replaces it.
                audioQuality = compositeDecoder.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new kotlinx.serialization.KSerializer[0]), audioQuality);
                bitMask |= 1;
            } else {
                // Any index other than 0 or -1 ends decoding with kotlinx.serialization.UnknownFieldException.
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For example, empty input leaves bitMask 0. Since 0 & 1 is 0, not 1, a missing-field
        // exception naming audioQuality is raised and no event is built.
        if (1 != (bitMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 1, descriptor);
            throw null;
        } else {
            // The cast is unchecked: whatever the contextual serializer returned becomes the
            // event's quality.
            return new SourceEvent.AudioQualityAdded((AudioQuality) audioQuality);
        }
    }
}
