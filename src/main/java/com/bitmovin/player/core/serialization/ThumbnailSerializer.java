/*
 * Round-trips Thumbnail through ThumbnailSurrogate. Serialize copies start, end, x, y, width,
 * height, uri and text into the surrogate and encodes it. Deserialize decodes a surrogate and
 * passes the same eight values back in the same order. The descriptor is the surrogate
 * serializer's, so it describes the structure both directions use.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThumbnailSerializer implements KSerializer<Thumbnail> {
    public static final ThumbnailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ThumbnailSerializer obj = new ThumbnailSerializer();
        INSTANCE = obj;
        descriptor = ThumbnailSurrogate.Companion.serializer().getDescriptor();
    }

    private ThumbnailSerializer() {
        super();
    }

    @Override
    public Thumbnail deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The surrogate serializer reads the whole structure in one call, so this class never
        // handles element indices itself.
        ThumbnailSurrogate surrogate = (ThumbnailSurrogate)decoder.decodeSerializableValue(ThumbnailSurrogate.Companion.serializer());
        return new Thumbnail(
                surrogate.getStart(),
                surrogate.getEnd(),
                surrogate.getX(),
                surrogate.getY(),
                surrogate.getWidth(),
                surrogate.getHeight(),
                surrogate.getUri(),
                surrogate.getText()
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Thumbnail thumbnail) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(thumbnail, "value");
        // The eight values keep the same positional order as in deserialize. Adding a field means
        // updating both constructor calls.
        ThumbnailSurrogate surrogate = new ThumbnailSurrogate(
                thumbnail.getStart(),
                thumbnail.getEnd(),
                thumbnail.getX(),
                thumbnail.getY(),
                thumbnail.getWidth(),
                thumbnail.getHeight(),
                thumbnail.getUri(),
                thumbnail.getText()
        );
        encoder.encodeSerializableValue(ThumbnailSurrogate.Companion.serializer(), surrogate);
    }
}
