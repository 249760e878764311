/*
 * Wraps another MetadataDecoder so each decoded Metadata is also reported to an optional callback,
 * together with a time derived from the input buffer. decode delegates first, then calls the
 * callback, and returns the delegate's result unchanged. A null result skips the callback.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.player.core.util.TimeUtils;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackMetadataDecoder implements MetadataDecoder {
    private final MetadataDecoder metadataDecoder;
    /**
     * This field is not final and may be null. When it is null, decoding still works but nothing
     * is reported.
     */
    private Function2<? super Metadata, ? super Double, Unit> onMetadataDecoded;

    public CallbackMetadataDecoder(MetadataDecoder metadataDecoder, Function2<? super Metadata, ? super Double, Unit> onMetadataDecoded) {
        Intrinsics.checkNotNullParameter(metadataDecoder, "metadataDecoder");
        this.metadataDecoder = metadataDecoder;
        this.onMetadataDecoded = onMetadataDecoded;
    }

    @Override // d9.MetadataDecoder
    public final Metadata decode(MetadataInputBuffer metadataInputBuffer) {
        Intrinsics.checkNotNullParameter(metadataInputBuffer, "inputBuffer");
        Metadata metadata = this.metadataDecoder.decode(metadataInputBuffer);
        if (metadata != null) {
            Function2<? super Metadata, ? super Double, Unit> callback = this.onMetadataDecoded;
            if (callback != null) {
                // The buffer's timeUs is lowered by a fixed 1000000000000 before conversion. For
                // example, timeUs 1000002500000 passes 2500000 microseconds to
                // TimeUtils.fromMicroseconds.
                callback.invoke(metadata, TimeUtils.fromMicroseconds(metadataInputBuffer.timeUs - 1000000000000L));
            }
            return metadata;
        }
        return null;
    }
}
