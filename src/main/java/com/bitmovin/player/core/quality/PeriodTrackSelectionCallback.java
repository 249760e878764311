/*
 * Callback receiving a period id, that period's track group array, and a Timeline passed under the
 * name trackSelections.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.source.MediaPeriodInfo;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;

public interface PeriodTrackSelectionCallback {
    void onTrackSelected(MediaPeriodInfo periodId, TrackGroupArray trackGroups, Timeline trackSelections);
}
