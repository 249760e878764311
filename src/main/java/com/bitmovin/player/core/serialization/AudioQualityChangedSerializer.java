/*
 * Converts SourceEvent.AudioQualityChanged to and from a two-element structure. "sourceQuality" at
 * index 0 carries the old audio quality and "targetQuality" at index 1 carries the new one. Both
 * elements are required in the input but may hold null, and each goes through a contextual
 * AudioQuality serializer with no fallback. The static initializer finishes the descriptor before
 * any call can use it, and serialize and deserialize must follow its index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class AudioQualityChangedSerializer implements kotlinx.serialization.KSerializer<SourceEvent.AudioQualityChanged> {

    public static final AudioQualityChangedSerializer INSTANCE = new AudioQualityChangedSerializer();

    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // Given a count of 2 but naming only element 0. The addElement call below appends index 1,
        // so the order of these calls fixes the indices used in both directions.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor wrappedDescriptor = MessagingHelper.createDeliveryTask(
            "com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged",
                null, 2, "sourceQuality", false);
        wrappedDescriptor.addElement("targetQuality", false);
        descriptor = wrappedDescriptor;
    }

    private AudioQualityChangedSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceEvent.AudioQualityChanged value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both elements are written even when null, since neither is marked optional. The old
        // quality goes to index 0 and the new one to index 1.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new kotlinx.serialization.KSerializer[0]), value.getOldAudioQuality());
        beginStructure.encodeNullableSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new kotlinx.serialization.KSerializer[0]), value.getNewAudioQuality());
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SourceEvent.AudioQualityChanged deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        // Declared in the reverse of index order. The branches below still store each decoded
        // value in the matching variable.
        Object newAudioQuality = null;
        Object oldAudioQuality = null;
        boolean doElement = true;
        int bitMask = 0;
        while (doElement) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                doElement = false;
            } else if (elementIndex == 0) {
                // Passing the current value as the previous value means a repeated index 0
                // overwrites the earlier result.
                oldAudioQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new kotlinx.serialization.KSerializer[0]), oldAudioQuality);
                bitMask |= 1;
            } else if (elementIndex == 1) {
                newAudioQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new kotlinx.serialization.KSerializer[0]), newAudioQuality);
                bitMask |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Mask 3 needs both bits. For example, input with only sourceQuality gives bitMask 1, and
        // 1 & 3 is 1, so the exception reports targetQuality as missing. An element that is
        // present but holds null still sets its bit.
        if (3 != (bitMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 3, descriptor);
            throw null;
        } else {
            // Constructor order is old then new, matching indices 0 and 1.
            return new SourceEvent.AudioQualityChanged((AudioQuality) oldAudioQuality, (AudioQuality) newAudioQuality);
        }
    }
}
