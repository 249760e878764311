/*
 * Encodes an ID3 ChapterTocFrame by copying its fields and sub-frames into a
 * ChapterTocFrameSurrogate and writing that with the surrogate's own serializer. Because the
 * descriptor is taken from the surrogate, formats see the surrogate's shape. Decoding is not
 * supported and throws NotImplementedError.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ChapterTocFrameSerializer implements KSerializer {
    public static final ChapterTocFrameSerializer instance = new ChapterTocFrameSerializer();

    /**
     * Taken from the surrogate's serializer so the descriptor reported to formats matches the
     * structure serialize actually writes.
     */
    private static final SerialDescriptor descriptor = ChapterTocFrameSurrogate.Companion.serializer().getDescriptor();

    private ChapterTocFrameSerializer() {
    }

    public void serialize(Encoder encoder, ChapterTocFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String elementId = value.elementId;
        boolean isRoot = value.isRoot;
        boolean isOrdered = value.isOrdered;
        String[] children = value.children;
        int count = value.getSubFrameCount();
        Id3Frame[] frames = new Id3Frame[count];
        // Sub-frames are copied into an array sized by getSubFrameCount. checkNotNull throws
        // NullPointerException on a null sub-frame, so a count of 2 with a null at index 1 aborts
        // before anything is encoded.
        for (int i = 0; i < count; i++) {
            Id3Frame subFrame = value.getSubFrame(i);
            Intrinsics.checkNotNull(subFrame);
            frames[i] = subFrame;
        }
        // getSubFrameCount is read a second time for the count argument; it equals frames.length
        // as long as the frame does not change during the call.
        ChapterTocFrameSurrogate surrogate = new ChapterTocFrameSurrogate(
                elementId,
                isRoot,
                isOrdered,
                children,
                frames,
                value.getSubFrameCount(),
                value.id,
                value.getType()
        );
        encoder.encodeSerializableValue(ChapterTocFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // The helper first checks that decoder is non-null, then returns a NotImplementedError
        // that is thrown here; the Void return type reflects that nothing is ever returned.
        throw SerializerHelpers.newUnsupportedException(decoder, "decoder", "Deserializing ChapterTocFrame not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ChapterTocFrame) value);
    }
}
