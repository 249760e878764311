package com.bitmovin.player.core.quality;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Decides for one track, given by its group and its index within that group, against mapped
 * renderer info.
 */
public interface TrackSupportChecker {
    boolean isTrackSupported(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup, int trackIndex);
}
