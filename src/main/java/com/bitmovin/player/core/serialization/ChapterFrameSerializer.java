/*
 * Writes an ID3 ChapterFrame by copying its fields into a ChapterFrameData and passing that to
 * ChapterFrameData's own generated serializer. Reading is not supported. The descriptor comes from
 * that same serializer, so it describes the structure actually written.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterFrame;

public final class ChapterFrameSerializer implements kotlinx.serialization.KSerializer {

    public static final ChapterFrameSerializer INSTANCE = new ChapterFrameSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = ChapterFrameData.Companion.serializer().getDescriptor();

    private ChapterFrameSerializer() {}

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Always throws the exception built by SerializerHelpers.newUnsupportedException. The Void
        // return type means no value is ever produced.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing ChapterFrame not implemented");
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, ChapterFrame value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Argument order must match the ChapterFrameData constructor. The subframe count comes
        // from a getter, while the other fields are read directly.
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
        encoder.encodeSerializableValue(ChapterFrameData.Companion.serializer(), data);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // Raw KSerializer entry point. A value that is not a ChapterFrame fails with
        // ClassCastException before anything is encoded.
        serialize(encoder, (ChapterFrame) value);
    }
}
