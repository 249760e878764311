package com.bitmovin.player.core.audio;

import o9.s0_2;

/**
 * A two-way mapping between track groups and string ids.
 */
public interface AudioTrackIdStorage {
    /**
     * The registry returns null when no group holds the id.
     */
    s0_2 getTrackGroup(String trackId);

    String getTrackId(s0_2 trackGroup);
}
