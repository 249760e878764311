package com.bitmovin.player.core.metadata2;

import com.bitmovin.player.core.util.Equality;

import d9.MetadataDecoder;
import d9.MetadataInputBuffer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands decoding to the wrapped decoder. When a result exists, it is reported with a time to the
 * optional callback before being returned.
 */
public final class CallbackMetadataDecoder implements MetadataDecoder {
    private final MetadataDecoder metadataDecoder;
    /**
     * May be null, in which case decoding still works but nothing is reported.
     */
    private Function2<? super d9.a_2, ? super Double, Unit> onMetadataDecoded;

    public CallbackMetadataDecoder(MetadataDecoder metadataDecoder, Function2<? super d9.a_2, ? super Double, Unit> onMetadataDecoded) {
        Intrinsics.checkNotNullParameter(metadataDecoder, "metadataDecoder");
        this.metadataDecoder = metadataDecoder;
        this.onMetadataDecoded = onMetadataDecoded;
    }

    @Override // d9.MetadataDecoder
    public final d9.a_2 decode(MetadataInputBuffer metadataInputBuffer) {
        Intrinsics.checkNotNullParameter(metadataInputBuffer, "inputBuffer");
        d9.a_2 metadata = this.metadataDecoder.decode(metadataInputBuffer);
        // A null result is returned without invoking the callback.
        if (metadata != null) {
            Function2<? super d9.a_2, ? super Double, Unit> callback = this.onMetadataDecoded;
            if (callback != null) {
                // The fixed 1000000000000 is subtracted from the buffer value before conversion to
                // seconds.
                callback.invoke(metadata, Equality.toSeconds(metadataInputBuffer.l - 1000000000000L));
            }
            return metadata;
        }
        return null;
    }
}
