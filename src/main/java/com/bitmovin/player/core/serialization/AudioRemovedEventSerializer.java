/*
 * Converts SourceEvent.AudioRemoved to and from a two-element structure: the removed AudioTrack at
 * index 0 and the time as a double at index 1. The shared descriptor from the static block fixes
 * those indices for both directions. The track goes through a contextual serializer, so the
 * encoder's or decoder's serializers module must supply one for AudioTrack. Decoding accepts the
 * elements in any order the decoder yields and fails if either one is missing.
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

public final class AudioRemovedEventSerializer implements KSerializer<SourceEvent.AudioRemoved> {
    public static final AudioRemovedEventSerializer instance = new AudioRemovedEventSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor_ = MessagingHelper.createDeliveryTask(
                "com.bitmovin.player.api.event.SourceEvent.AudioRemoved",
                null,
                2,
                "track",
                false
        );
        // Adds the second element after "track", giving track index 0 and time index 1, which
        // matches the count of 2 passed above.
        descriptor_.addElement("time", false);
        descriptor = descriptor_;
    }

    private AudioRemovedEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioRemoved value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeEncoder encoder_ = encoder.beginStructure(descriptor_);
        // ContextualSerializer with no fallback looks up the AudioTrack serializer in the
        // encoder's serializers module at run time; without a registration for AudioTrack,
        // encoding fails.
        encoder_.encodeSerializableElement(
                descriptor_,
                0,
                new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]),
                value.getAudioTrack()
        );

        encoder_.encodeDoubleElement(descriptor_, 1, value.getTime());
        encoder_.endStructure(descriptor_);
    }

    @Override
    public SourceEvent.AudioRemoved deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor_ = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);
        double tmpTime = 0.0;
        // Mask 3 sets bits 0 and 1, so both track and time are required.
        final int localBitMask0 = 3;
        int localBitMask0_ = 0;
        Object tmpTrack = null;
        decoder_.decodeSequentially();
        boolean endOfLoop = true;
        while (endOfLoop) {
            int index_ = decoder_.decodeElementIndex(descriptor_);
            if (index_ != -1) {
                if (index_ == 0) {
                    // The previously decoded track, null at first, is passed as the old value, and
                    // the same contextual lookup as in serialize is used so both directions agree
                    // on the track's shape.
                    tmpTrack = decoder_.decodeSerializableElement(
                            descriptor_,
                            0,
                            new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]),
                            tmpTrack
                    );
                    localBitMask0_ |= 1;
                } else if (index_ == 1) {
                    tmpTime = decoder_.decodeDoubleElement(descriptor_, 1);
                    localBitMask0_ |= 2;
                } else {
                    throw new UnknownFieldException(index_);
                }
            } else {
                endOfLoop = false;
            }
        }
        decoder_.endStructure(descriptor_);
        // Example: input carrying only time leaves the mask at 2; 2 & 3 = 2 differs from 3, so a
        // missing-field exception for track is thrown.
        if (localBitMask0 != (localBitMask0_ & localBitMask0)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(localBitMask0_, localBitMask0, descriptor_);
            throw null;
        }

        // The decoded track is held as Object, so it is cast here; tmpTime is 0.0 only if index 1
        // was never read, a case the mask check has already rejected.
        return new SourceEvent.AudioRemoved((AudioTrack) tmpTrack, tmpTime);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
