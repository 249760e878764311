package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.source.RequestTypeMapperKt;

public final class ChunkRequestTypes {
    /**
     * The request type follows the stream type of the manifest element, so every chunk of one
     * element maps to the same type.
     */
    private static final HttpRequestType mapRequestType(x9.a_2 manifest, int elementIndex) {
        return RequestTypeMapperKt.mapRequestType(getStreamType(manifest, elementIndex));
    }

    public static final HttpRequestType getRequestType(x9.a_2 manifest, int elementIndex) {
        return mapRequestType(manifest, elementIndex);
    }

    private static final int getStreamType(x9.a_2 manifest, int elementIndex) {
        // elementIndex must be a valid index into manifest.f. An out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return manifest.f[elementIndex].a;
    }
}
