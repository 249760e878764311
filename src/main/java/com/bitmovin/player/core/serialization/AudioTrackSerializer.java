/*
 * Writes an AudioTrack by copying its url, label, id, default flag, language and roles into an
 * AudioTrackData value, then encoding that value with AudioTrackData's own serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.audio.AudioTrack;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes an AudioTrack through the serializable AudioTrackData surrogate.
 * Deserialization is not supported.
 */
public final class AudioTrackSerializer implements KSerializer {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();

    /**
     * Taken from AudioTrackData so that the declared shape matches what serialize actually writes.
     */
    private static final SerialDescriptor descriptor = AudioTrackData.Companion.serializer().getDescriptor();

    private AudioTrackSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Always throws. The exception comes from SerializerHelpers, which also receives the
        // decoder and its parameter name.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing AudioTrack is not implemented");
    }

    /**
     * The arguments are passed by position, so their order must match AudioTrackData's
     * constructor; swapping two strings would silently put values in the wrong fields.
     */
    public void serialize(Encoder encoder, AudioTrack audioTrack) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioTrack, "value");
        encoder.encodeSerializableValue(AudioTrackData.Companion.serializer(), new AudioTrackData(audioTrack.getUrl(), audioTrack.getLabel(), audioTrack.getId(), audioTrack.isDefault(), audioTrack.getLanguage(), audioTrack.getRoles()));
    }

    /**
     * The class implements the raw KSerializer type, so calls arrive here untyped and are cast;
     * any value that is not an AudioTrack fails with ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (AudioTrack) value);
    }
}
