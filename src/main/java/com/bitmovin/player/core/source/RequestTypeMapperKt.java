/*
 * Maps an integer track type to an HttpRequestType: 1 to audio, 2 to video and 3 to subtitles.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.network.HttpRequestType;

public final class RequestTypeMapperKt {
    public static final HttpRequestType mapRequestType(int i) {
        if (i == 1) {
            return HttpRequestType.MediaAudio;
        }
        if (i == 2) {
            return HttpRequestType.MediaVideo;
        }
        // Any other value, such as 0, -1 or 4, falls back to Unknown, and only 3 reaches the
        // subtitles return below.
        if (i != 3) {
            return HttpRequestType.Unknown;
        }
        return HttpRequestType.MediaSubtitles;
    }
}
