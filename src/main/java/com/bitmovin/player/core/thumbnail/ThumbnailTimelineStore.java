package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.util.Resolution;

import java.util.List;

/**
 * Keeps the thumbnail tracks of a source and answers which thumbnail shows at a time for a wanted
 * resolution.
 */
public interface ThumbnailTimelineStore {
    Thumbnail getThumbnail(double time, Resolution resolution);

    void setTracks(List<? extends ThumbnailTrack> tracks);

    void clear();
}
