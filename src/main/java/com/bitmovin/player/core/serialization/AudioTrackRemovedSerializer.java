/*
 * Converts SourceEvent.AudioTrackRemoved to and from a one-element structure whose element 0,
 * track, holds the removed AudioTrack. Unlike the changed-track serializer, this one decodes and
 * encodes the track through the non-nullable element path, and deserialize fails when the track is
 * absent. AudioTrack goes through a contextual serializer with no fallback, so the format must
 * have one registered.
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

public final class AudioTrackRemovedSerializer implements KSerializer<SourceEvent.AudioTrackRemoved> {
    public static final AudioTrackRemovedSerializer INSTANCE = new AudioTrackRemovedSerializer();
    /**
     * Built once in the static initializer and returned by getDescriptor for both directions.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioTrackRemovedSerializer() {
    }

    static {
        // Creates the descriptor and registers its only element.
        PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved", null, 1, "track", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.AudioTrackRemoved deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seenMask = 0;
        AudioTrack audioTrack = null;
        while (reading) {
            // Any index other than 0 or -1 is an element this descriptor does not declare.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Decoded through the non-nullable element path, matching serialize, which writes
                // the track with encodeSerializableElement.
                audioTrack = (AudioTrack) beginStructure.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioTrack);
                // Bit 1 marks track as seen.
                seenMask |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // With no track element, seenMask stays 0, so 0 & 1 = 0 fails the check and a
        // missing-field exception is raised before any event is built.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, serialDescriptor);
            throw null;
        }
        // audioTrack was set by the loop, since the check above passed.
        return new SourceEvent.AudioTrackRemoved(audioTrack);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.AudioTrackRemoved value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The track is always written. The contextual lookup needs the same registered AudioTrack
        // serializer that deserialize needs.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), value.getAudioTrack());
        beginStructure.endStructure(serialDescriptor);
    }
}
