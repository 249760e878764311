/*
 * In-memory ThumbnailTimelineStore holding the current thumbnail tracks. setTracks swaps in a new
 * list and clear resets to an empty one, so the field is never null. getThumbnail passes the list
 * and the requested resolution to ThumbnailSearch.selectClosestAdaptation, then looks up time d in
 * the result.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.util.Resolution;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailTrackHolder implements ThumbnailTimelineStore {
    private List<? extends ThumbnailTrack> tracks = EmptyList.INSTANCE;

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailTimelineStore
    public Thumbnail getThumbnail(double d, Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        List<? extends ThumbnailTrack> list = this.tracks;
        return ThumbnailSearch.getThumbnail(ThumbnailSearch.selectClosestAdaptation(list, resolution), d);
    }

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailTimelineStore
    public void setTracks(List<? extends ThumbnailTrack> list) {
        Intrinsics.checkNotNullParameter(list, "tracks");
        // The new list replaces the current tracks.
        this.tracks = list;
    }

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailTimelineStore
    public void clear() {
        // Resets to the empty list rather than null, so getThumbnail keeps working after clear.
        this.tracks = EmptyList.INSTANCE;
    }
}
