/*
 * Converts SubtitleTrack in both directions through SubtitleTrackSurrogate, whose generated
 * serializer defines the wire layout. serialize copies eight properties into a surrogate and
 * encodes it. deserialize decodes a surrogate and copies its properties back into a new
 * SubtitleTrack.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

public final class SubtitleTrackSerializer implements kotlinx.serialization.KSerializer<SubtitleTrack> {

    public static final SubtitleTrackSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new SubtitleTrackSerializer();
        // The descriptor is the surrogate's, which matches what both methods actually read and
        // write.
        descriptor = SubtitleTrackSurrogate.Companion.serializer().getDescriptor();
    }

    private SubtitleTrackSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return SubtitleTrackSerializer.descriptor;
    }

    @Override
    public SubtitleTrack deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SubtitleTrackSurrogate surrogate = decoder.decodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer());
        // Arguments follow SubtitleTrack's constructor order (url, mimeType, label, id, isDefault,
        // language, isForced, roles), which differs from the surrogate's order. Each argument is
        // picked by getter, so a swap here would mix up fields.
        return new SubtitleTrack(surrogate.getUrl(), surrogate.getMimeType(), surrogate.getLabel(), surrogate.getId(), surrogate.isDefault(), surrogate.getLanguage(), surrogate.isForced(), surrogate.getRoles());
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, SubtitleTrack value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The surrogate's constructor takes language, mimeType, isForced, url, label, id,
        // isDefault, roles in that order, so each getter must stay in its slot.
        SubtitleTrackSurrogate surrogate = new SubtitleTrackSurrogate(value.getLanguage(), value.getMimeType(), value.isForced(), value.getUrl(), value.getLabel(), value.getId(), value.isDefault(), value.getRoles());
        encoder.encodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer(), surrogate);
    }
}
