package com.bitmovin.player.core.quality;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Decides whether one track, given by its group and its index within that group, is filtered
 * out, against mapped renderer info.
 */
public interface TrackSupportChecker {
    boolean isTrackFilteredOut(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup, int trackIndex);
}
