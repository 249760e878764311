/*
 * Reads the numeric id carried by MediaStreamKey stream keys.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.core.media.MediaStreamKey;

import m9.StreamKey;

public final class StreamKeyUtil {

    private static final int resolveStreamId(StreamKey streamKey) {
        // Any other key type, or null, yields -1.
        MediaStreamKey id = streamKey instanceof MediaStreamKey ? (MediaStreamKey) streamKey : null;
        if (id != null) {
            return id.getId();
        }
        return -1;
    }

    public static final int getStreamId(StreamKey streamKey) {
        return resolveStreamId(streamKey);
    }
}
