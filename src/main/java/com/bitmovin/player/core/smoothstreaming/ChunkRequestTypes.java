/*
 * Derives the HTTP request type for a Smooth Streaming chunk. It reads the int track type of the
 * chosen stream element from the manifest and passes it to RequestTypeMapperKt.mapRequestType.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.source.RequestTypeMapperKt;

public final class ChunkRequestTypes {
    private static final HttpRequestType mapRequestType(com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest manifest, int elementIndex) {
        return RequestTypeMapperKt.mapRequestType(getStreamType(manifest, elementIndex));
    }

    /**
     * Public entry point that delegates unchanged to mapRequestType, so the index rule on
     * getStreamType applies here as well.
     */
    public static final HttpRequestType getRequestType(com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest manifest, int elementIndex) {
        return mapRequestType(manifest, elementIndex);
    }

    private static final int getStreamType(com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest manifest, int elementIndex) {
        // elementIndex must be a valid index into manifest.streamElements. An out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return manifest.streamElements[elementIndex].type;
    }
}
