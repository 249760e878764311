package com.bitmovin.player.core.quality;

import ja.MappingTrackSelector;
import o9.TrackGroup;

/**
 * Decides for one track, given by its group and its index within that group, against mapped
 * renderer info.
 */
public interface TrackSupportChecker {
    boolean isTrackSupported(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup, int trackIndex);
}
