package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

/**
 * Maps SubtitleTrack to and from its surrogate, and only the surrogate is passed to the encoder
 * and decoder.
 */
public final class SubtitleTrackSerializer implements as.c_2<SubtitleTrack> {

    public static final SubtitleTrackSerializer INSTANCE;
    private static final bs.e_2 descriptor;

    static {
        INSTANCE = new SubtitleTrackSerializer();
        descriptor = SubtitleTrackSurrogate.Companion.serializer().getDescriptor();
    }

    private SubtitleTrackSerializer() {
        super();
    }

    @Override
    public bs.e_2 getDescriptor() {
        return SubtitleTrackSerializer.descriptor;
    }

    @Override
    public SubtitleTrack deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        SubtitleTrackSurrogate surrogate = decoder.G(SubtitleTrackSurrogate.Companion.serializer());
        // The two constructors take the same fields in different orders. Arguments are positional,
        // so check each call against its own constructor when adding a field.
        return new SubtitleTrack(surrogate.getUrl(), surrogate.getMimeType(), surrogate.getLabel(), surrogate.getId(), surrogate.isDefault(), surrogate.getLanguage(), surrogate.isForced(), surrogate.getRoles());
    }

    @Override
    public void serialize(cs.d_2 encoder, SubtitleTrack value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        // The order here is language, mimeType, forced, url, label, id, default, roles, unlike the
        // SubtitleTrack constructor above.
        SubtitleTrackSurrogate surrogate = new SubtitleTrackSurrogate(value.getLanguage(), value.getMimeType(), value.isForced(), value.getUrl(), value.getLabel(), value.getId(), value.isDefault(), value.getRoles());
        encoder.l(SubtitleTrackSurrogate.Companion.serializer(), surrogate);
    }
}
