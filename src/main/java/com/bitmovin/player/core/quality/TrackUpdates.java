package com.bitmovin.player.core.quality;

import java.util.ArrayList;
import java.util.Arrays;

import k8.d2_2;
import k8.e2_2;

import com.bitmovin.player.core.source.MediaPeriodInfo;
import o9.s0_2;
import o9.t0_2;

public final class TrackUpdates {
    /**
     * Collects one track group from each entry of tracksInfo, in iteration order, and hands them
     * to the callback as a single group array.
     */
    private static final void buildTrackGroups(TrackSelectionCallback2 trackSelectionCallback, MediaPeriodInfo mediaPeriodInfo, e2_2 tracksInfo, d2_2 timeline) {
        Iterable groups = tracksInfo.h;
        ArrayList list = new ArrayList<>(no.m_2.O(groups, 10));
        for (e2_2.a_2 group : (Iterable<e2_2.a_2>) groups) {
            list.add(group.i);
        }
        s0_2[] trackGroups = (s0_2[]) list.toArray(new s0_2[0]);
        // The callback is given a copy of the array built from the list, not that array itself.
        s0_2[] trackGroupsCopy = Arrays.copyOf(trackGroups, trackGroups.length);
        trackSelectionCallback.onTrackSelected(mediaPeriodInfo, new t0_2(trackGroupsCopy), timeline);
    }

    public static final void setTrackGroups(TrackSelectionCallback2 trackSelectionCallback, MediaPeriodInfo mediaPeriodInfo, e2_2 tracksInfo, d2_2 timeline) {
        buildTrackGroups(trackSelectionCallback, mediaPeriodInfo, tracksInfo, timeline);
    }
}
