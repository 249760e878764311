package com.bitmovin.player.core.hls;

/**
 * An SCTE-35 tag of an HLS playlist: its attribute list (data) and the playlist time it belongs
 * to (timestamp).
 */
public final class ScteTag {
    public final String data;
    public final String timestamp;

    public ScteTag(String data, String timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
}
