/*
 * Finds the tile of a tiled thumbnail image that covers a given time, and returns it as a
 * Thumbnail with its time range and pixel rectangle.
 */
package com.bitmovin.player.core.thumbnail;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import kotlin.jvm.internal.Intrinsics;

public final class TileThumbnailGenerator implements ThumbnailGenerator {
    @Override
    public Thumbnail getThumbnail(double d, ThumbnailTileData thumbnailTileData, ThumbnailSegmentData thumbnailSegmentData) {
        Intrinsics.checkNotNullParameter(thumbnailTileData, "tileData");
        Intrinsics.checkNotNullParameter(thumbnailSegmentData, "segmentData");
        // The segment image is a grid of tiles, each covering an equal share of the segment duration
        double tileDuration = thumbnailSegmentData.getDuration() / (thumbnailTileData.getNumberVerticalTiles() * thumbnailTileData.getNumberHorizontalTiles());
        // Tiles run left to right, then top to bottom, and the int cast truncates toward zero.
        // Example: start 10, duration 20 and 2 by 2 tiles give tileDuration 5. Then d 22 gives
        // index 2, times 20 to 25, column 2 % 2 = 0 and row 2 / 2 = 1, so x is 0 and y is one tile
        // height.
        int tileIndex = (int) ((d - thumbnailSegmentData.getStartTime()) / tileDuration);
        double tileStartTime = (tileIndex * tileDuration) + thumbnailSegmentData.getStartTime();
        double tileEndTime = ((tileIndex + 1) * tileDuration) + thumbnailSegmentData.getStartTime();
        Uri uri = Uri.parse(thumbnailSegmentData.getUrl());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(segmentData.url)");
        return new Thumbnail(tileStartTime, tileEndTime, thumbnailTileData.getResolution().getWidth() * (tileIndex % thumbnailTileData.getNumberHorizontalTiles()), thumbnailTileData.getResolution().getHeight() * (tileIndex / thumbnailTileData.getNumberHorizontalTiles()), thumbnailTileData.getResolution().getWidth(), thumbnailTileData.getResolution().getHeight(), uri, thumbnailSegmentData.getUrl());
    }
}
