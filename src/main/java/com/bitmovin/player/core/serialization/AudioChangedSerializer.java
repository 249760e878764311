/*
 * Writes and reads SourceEvent.AudioChanged as two AudioTrack elements: sourceAudio at index 0 and
 * targetAudio at index 1, taken from getOldAudioTrack and getNewAudioTrack. Both go through a
 * kotlinx.serialization.ContextualSerializer with no fallback, so the format's serializers module
 * must register a serializer for AudioTrack. Each element may hold null, but both must be present
 * when reading. A null track is written as an explicit null rather than left out.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for [SourceEvent.AudioChanged].
 */
public final class AudioChangedSerializer implements kotlinx.serialization.KSerializer<SourceEvent.AudioChanged> {
    public static final AudioChangedSerializer INSTANCE = new AudioChangedSerializer();

    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.SourceEvent.AudioChanged",
        null,
        2, "sourceAudio", false
    );

    static {
        // Adds targetAudio as the element at index 1. False marks it as not optional, so it must
        // appear in the input even when its value is null.
        descriptor.addElement("targetAudio", false);
    }

    private AudioChangedSerializer() {}

    @Override
    public SourceEvent.AudioChanged deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Both start null. The missing-field check below stops any run where either was never
        // read, so a null that reaches the event came from the input.
        AudioTrack sourceAudio = null;
        AudioTrack targetAudio = null;
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(eserialDescriptor);
        composite.decodeSequentially();
        boolean elementIndex = true;
        int bitMask = 0;
        while (elementIndex) {
            int q = composite.decodeElementIndex(eserialDescriptor);
            switch (q) {
                case -1:
                    elementIndex = false;
                    break;
                case 0:
                    // Nullable decoding accepts an explicit null here and keeps it as sourceAudio.
                    sourceAudio = (AudioTrack) composite.decodeNullableSerializableElement(
                        eserialDescriptor,
                        0,
                        new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]),
                        sourceAudio
                    );
                    // Bit 0 is for sourceAudio and bit 1 for targetAudio; reading both gives
                    // bitMask 3.
                    bitMask |= 1;
                    break;
                case 1:
                    targetAudio = (AudioTrack) composite.decodeNullableSerializableElement(
                        eserialDescriptor,
                        1,
                        new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]),
                        targetAudio
                    );
                    bitMask |= 2;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(q);
            }
        }
        composite.endStructure(eserialDescriptor);
        // both elements are required
        if (3 != (bitMask & 3)) {
            // Example: an input holding only targetAudio leaves bitMask 2. 2 & 3 is 2, not 3, so
            // this reports sourceAudio as missing.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 3, eserialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioChanged(sourceAudio, targetAudio);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceEvent.AudioChanged value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        // The old track goes to sourceAudio at index 0 and the new track to targetAudio at index
        // 1. Both are written unconditionally, nulls included, which keeps the two required
        // elements present for deserialize.
        composite.encodeNullableSerializableElement(eserialDescriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]), value.getOldAudioTrack());
        composite.encodeNullableSerializableElement(eserialDescriptor, 1, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]), value.getNewAudioTrack());
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
