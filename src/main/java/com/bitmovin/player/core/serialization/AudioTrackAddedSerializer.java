/*
 * Converts SourceEvent.AudioTrackAdded to and from a one-element structure whose only element,
 * track at index 0, is required. The static descriptor supplies the name and index used by both
 * deserialize and serialize. The AudioTrack value goes through a ContextualSerializer with no
 * fallback, so the format's serializers module must provide a serializer for AudioTrack.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class AudioTrackAddedSerializer implements kotlinx.serialization.KSerializer<SourceEvent.AudioTrackAdded> {
    public static final AudioTrackAddedSerializer INSTANCE = new AudioTrackAddedSerializer();
    /**
     * Built once at class load; with a single element there is no addElement call, and index 0 is
     * the number both methods use for track.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded", null, 1, "track", false);

    private AudioTrackAddedSerializer() {
    }

    @Override
    public SourceEvent.AudioTrackAdded deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder directDecodeStrategy = decoder.beginStructure(descriptor);
        directDecodeStrategy.decodeSequentially();
        boolean decoding = true;
        Object track = null;
        // Only bit 1 is used; it is set when track is read, and the required check after the loop
        // tests it.
        int seenFields = 0;
        while (decoding) {
            int elementIndex = directDecodeStrategy.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                track = directDecodeStrategy.decodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]), track);
                seenFields |= 1;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        directDecodeStrategy.endStructure(descriptor);
        // track is required
        if (1 == (seenFields & 1)) {
            return new SourceEvent.AudioTrackAdded((AudioTrack) track);
        }
        // Reached when the structure ended without track, for example an empty object, which
        // leaves seenFields at 0; the required mask 1 lets the exception name the absent element.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, descriptor);
        throw null;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SourceEvent.AudioTrackAdded audioTrackAdded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioTrackAdded, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder directEncodeStrategy = encoder.beginStructure(descriptor);
        // track is written with no default check, since it has no default that could be omitted.
        directEncodeStrategy.encodeSerializableElement(descriptor, 0, new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new kotlinx.serialization.KSerializer[0]), audioTrackAdded.getAudioTrack());
        directEncodeStrategy.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
