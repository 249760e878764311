/*
 * Converts SourceEvent.AudioTrackChanged to and from a two-element structure: sourceAudio (index
 * 0, the old track) and targetAudio (index 1, the new track). Either track may be null, but both
 * elements must appear in the input, and deserialize enforces this with a two-bit mask before
 * building the event. Tracks go through a contextual serializer with no fallback, so the format's
 * serializers module must supply one for AudioTrack.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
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

public final class AudioTrackChangedSerializer implements KSerializer<SourceEvent.AudioTrackChanged> {
    /**
     * Stateless singleton; the descriptor is static and shared by both directions.
     */
    public static final AudioTrackChangedSerializer INSTANCE = new AudioTrackChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioTrackChangedSerializer() {
    }

    static {
        // Creates the descriptor and registers its first element.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged", null, 2, "sourceAudio", false);
        // The false flag keeps targetAudio from being optional.
        generatedDescriptor.addElement("targetAudio", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.AudioTrackChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        AudioTrack oldAudioTrack = null;
        AudioTrack newAudioTrack = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // Index 0 carries the old track and index 1 the new one; -1 ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Nullable decoding lets an explicit null stand for no previous track. The
                // ContextualSerializer has no fallback, so decoding fails when no AudioTrack
                // serializer is registered in the context.
                oldAudioTrack = (AudioTrack) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), oldAudioTrack);
                // Mask bits: 1 = sourceAudio seen, 2 = targetAudio seen.
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                newAudioTrack = (AudioTrack) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), newAudioTrack);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Both elements are required.
        if (3 != (seenMask & 3)) {
            // Example: input carrying only targetAudio gives seenMask 2, and 2 & 3 = 2, not 3, so
            // this reports sourceAudio as missing. A null value still counts as present.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, serialDescriptor);
            throw null;
        }
        // Arguments follow element order: old track first, then new track.
        return new SourceEvent.AudioTrackChanged(oldAudioTrack, newAudioTrack);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.AudioTrackChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both tracks are always written, null included, so output from here always satisfies the
        // mask check in deserialize.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), value.getOldAudioTrack());
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), value.getNewAudioTrack());
        beginStructure.endStructure(serialDescriptor);
    }
}
