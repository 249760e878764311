package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.source.MediaPeriodInfo;

import k8.d2_2;
import o9.t0_2;

public interface PeriodTrackSelectionCallback {
    /**
     * Called with the period the selection belongs to, together with its track groups and
     * selections.
     */
    void onTrackSelected(MediaPeriodInfo periodId, t0_2 trackGroups, d2_2 trackSelections);
}
