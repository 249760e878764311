/*
 * Callback receiving raw decoded metadata, a time value and a nullable integer.
 */
package com.bitmovin.player.core.metadata2;

public interface MetadataListener {
    void onMetadata2(com.google.android.exoplayer2.metadata.Metadata rawMetadata, double d, Integer num);
}
