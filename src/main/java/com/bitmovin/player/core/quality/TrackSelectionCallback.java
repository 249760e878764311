/*
 * Callback contract that receives the track selections made for a given media period.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.source.MediaPeriodInfo;

public interface TrackSelectionCallback {
    void onTracksSelected(com.google.android.exoplayer2.trackselection.ExoTrackSelection[] trackSelections, MediaPeriodInfo mediaPeriodInfo);
}
