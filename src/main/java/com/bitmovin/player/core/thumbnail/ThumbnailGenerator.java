/*
 * Contract for producing the Thumbnail for a time from tile layout and segment data.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

public interface ThumbnailGenerator {
    Thumbnail getThumbnail(double d, ThumbnailTileData thumbnailTileData, ThumbnailSegmentData thumbnailSegmentData);
}
