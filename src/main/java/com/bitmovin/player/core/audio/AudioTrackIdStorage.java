/*
 * Two-way lookup between TrackGroups and their string track ids.
 */
package com.bitmovin.player.core.audio;

import com.google.android.exoplayer2.source.TrackGroup;

public interface AudioTrackIdStorage {
    TrackGroup getTrackGroup(String trackId);

    String getTrackId(TrackGroup trackGroup);
}
