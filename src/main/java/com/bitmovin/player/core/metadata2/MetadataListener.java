package com.bitmovin.player.core.metadata2;

/**
 * The Integer is boxed and may be null.
 */
public interface MetadataListener {
    void onMetadata2(d9.a_2 rawMetadata, double d, Integer num);
}
