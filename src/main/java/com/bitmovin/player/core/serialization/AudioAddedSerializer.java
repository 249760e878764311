/*
 * Writes and reads SourceEvent.AudioAdded as a two-element structure: the audio track at index 0
 * and the time as a double at index 1. The track serializer has no fallback, so the format's
 * serializers module must supply a contextual serializer for AudioTrack, or the
 * kotlinx.serialization.ContextualSerializer fails. Reading requires both elements and rebuilds
 * the event from them.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.MessagingHelper;

/**
 * Serializer for [SourceEvent.AudioAdded].
 */
public final class AudioAddedSerializer implements kotlinx.serialization.KSerializer<SourceEvent.AudioAdded> {
    public static final AudioAddedSerializer INSTANCE = new AudioAddedSerializer();

    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask(
        "com.bitmovin.player.api.event.SourceEvent.AudioAdded",
        null,
        2, "track", false
    );

    static {
        // Appends time as the element at index 1, and the false flag marks it as not optional.
        // deserialize and serialize address it by that index, so the order here must not change.
        descriptor.addElement("time", false);
    }

    private AudioAddedSerializer() {}

    @Override
    public SourceEvent.AudioAdded deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        AudioTrack track = null;
        // These defaults are used only until the values are read; if either element is missing,
        // the mask check below throws before they could reach the event.
        double time = 0D;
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
                    track = (AudioTrack) composite.decodeSerializableElement(
                        eserialDescriptor,
                        0,
                        new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]),
                        track
                    );
                    // Bit 0 is for the track; together with bit 1 for time, a full read gives
                    // bitMask 3.
                    bitMask |= 1;
                    break;
                case 1:
                    time = composite.decodeDoubleElement(eserialDescriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(q);
            }
        }
        composite.endStructure(eserialDescriptor);
        // both elements are required
        if (3 != (bitMask & 3)) {
            // throwMissingFieldException receives the seen mask and the required mask. If only the
            // track was read, it gets 1 and 3 and reports time as missing.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bitMask, 3, eserialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioAdded(track, time);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceEvent.AudioAdded value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor eserialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(eserialDescriptor);
        // Built the same way as the kotlinx.serialization.ContextualSerializer in deserialize. The two must stay identical for the
        // written track to read back.
        composite.encodeSerializableElement(eserialDescriptor, 0, new kotlinx.serialization.ContextualSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]), value.getAudioTrack());
        // The time is written as a double at index 1, and deserialize reads it back with
        // decodeDoubleElement at the same index.
        composite.encodeDoubleElement(eserialDescriptor, 1, value.getTime());
        composite.endStructure(eserialDescriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return descriptor; }
}
