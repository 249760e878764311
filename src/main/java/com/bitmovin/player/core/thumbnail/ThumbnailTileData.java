/*
 * Immutable value describing how one thumbnail image is divided into tiles: the pixel size of a
 * single tile, and how many tiles run across and down. TileThumbnailGenerator multiplies this size
 * by a tile's column and row to find its pixel offset. It also divides the segment duration by
 * across times down. Equality and hashing cover all three fields.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.core.ads.MessagingHelper;
import com.bitmovin.player.core.util.Resolution;


import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailTileData {
    /**
     * Number of tile columns; it is also the divisor that splits a tile index into column and row.
     */
    private final int numberHorizontalTiles;
    private final int numberVerticalTiles;
    private final Resolution resolution;

    public ThumbnailTileData(Resolution resolution, int numberHorizontalTiles, int numberVerticalTiles) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        this.resolution = resolution;
        this.numberHorizontalTiles = numberHorizontalTiles;
        this.numberVerticalTiles = numberVerticalTiles;
    }

    public final int getNumberHorizontalTiles() {
        return this.numberHorizontalTiles;
    }

    public final int getNumberVerticalTiles() {
        return this.numberVerticalTiles;
    }

    public final Resolution getResolution() {
        return this.resolution;
    }

    public int hashCode() {
        // The resolution hash times 31 and the column count are combined by
        // MessagingHelper.combineHash, and the row count is added last.
        return Integer.hashCode(this.numberVerticalTiles) + MessagingHelper.combineHash(this.numberHorizontalTiles, this.resolution.hashCode() * 31, 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailTileData)) {
            return false;
        }
        ThumbnailTileData thumbnailTileData = (ThumbnailTileData) obj;
        // Resolution is compared with its own equals, and the two counts are compared as plain
        // ints.
        if (!Intrinsics.areEqual(this.resolution, thumbnailTileData.resolution)) {
            return false;
        }
        if (this.numberHorizontalTiles != thumbnailTileData.numberHorizontalTiles) {
            return false;
        }
        if (this.numberVerticalTiles != thumbnailTileData.numberVerticalTiles) {
            return false;
        }
        return true;
    }
    public String toString() {
        StringBuilder sba = new StringBuilder("ThumbnailTileData(resolution=");
        sba.append(this.resolution);
        sba.append(", numberHorizontalTiles=");
        sba.append(this.numberHorizontalTiles);
        sba.append(", numberVerticalTiles=");
        return sba.append(this.numberVerticalTiles).append(')').toString();
    }
}
