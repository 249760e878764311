package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterFrame;

/**
 * One-way serializer: a ChapterFrame is copied into a ChapterFrameData and written with that
 * class's serializer. deserialize always throws.
 */
public final class ChapterFrameSerializer implements as.c_2 {

    public static final ChapterFrameSerializer INSTANCE = new ChapterFrameSerializer();
    private static final bs.e_2 descriptor = ChapterFrameData.Companion.serializer().getDescriptor();

    private ChapterFrameSerializer() {}

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(cs.c_2 decoder) {
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing ChapterFrame not implemented");
    }

    public void serialize(cs.d_2 encoder, ChapterFrame value) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(value, "value");
        // The argument order here must match the ChapterFrameData constructor.
        ChapterFrameData data = new ChapterFrameData(
            value.chapterId,
            value.startTimeMs,
            value.endTimeMs,
            value.startOffset,
            value.endOffset,
            value.subFrames,
            value.getSubFrameCount(),
            value.id,
            value.getType());
        encoder.l(ChapterFrameData.Companion.serializer(), data);
    }

    @Override
    public void serialize(cs.d_2 encoder, Object value) {
        serialize(encoder, (ChapterFrame) value);
    }
}
