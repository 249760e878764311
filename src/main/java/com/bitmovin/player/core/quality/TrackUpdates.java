/*
 * Converts the groups of an ExoPlayer Tracks object into a TrackGroupArray and reports it, with
 * the media period and timeline, to a PeriodTrackSelectionCallback. setTrackGroups is the public
 * entry point and delegates to the private builder.
 */
package com.bitmovin.player.core.quality;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import com.bitmovin.player.core.source.MediaPeriodInfo;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TrackUpdates {
    private static final void buildTrackGroups(PeriodTrackSelectionCallback trackSelectionCallback, MediaPeriodInfo mediaPeriodInfo, Tracks tracksInfo, Timeline timeline) {
        Iterable groups = tracksInfo.getGroups();
        // The list is pre-sized to the group count when the iterable is a collection, and to 10
        // otherwise.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Tracks.Group group : (Iterable<Tracks.Group>) groups) {
            list.add(group.getMediaTrackGroup());
        }
        TrackGroup[] trackGroups = (TrackGroup[]) list.toArray(new TrackGroup[0]);
        // The array is copied before wrapping, so the TrackGroupArray gets its own array rather
        // than the one toArray returned.
        TrackGroup[] trackGroupsCopy = Arrays.copyOf(trackGroups, trackGroups.length);
        trackSelectionCallback.onTrackSelected(mediaPeriodInfo, new TrackGroupArray(trackGroupsCopy), timeline);
    }

    public static final void setTrackGroups(PeriodTrackSelectionCallback trackSelectionCallback, MediaPeriodInfo mediaPeriodInfo, Tracks tracksInfo, Timeline timeline) {
        buildTrackGroups(trackSelectionCallback, mediaPeriodInfo, tracksInfo, timeline);
    }
}
