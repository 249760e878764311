/*
 * Immutable value describing one thumbnail segment: its start time, duration and image url, with
 * value equality. TileThumbnailGenerator divides the duration among the segment's tiles and
 * offsets each tile from the start time.
 */
package com.bitmovin.player.core.thumbnail;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailSegmentData {

    private final double startTime;
    private final double duration;

    private final String url;

    public ThumbnailSegmentData(double startTime, double duration, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.startTime = startTime;
        this.duration = duration;
        this.url = url;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final double getStartTime() {
        return this.startTime;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // The startTime hash times 31 and the duration hash go through
        // MessagingHelper.combineHash, and the url hash is added on top.
        return this.url.hashCode() + com.bitmovin.player.core.ads.MessagingHelper.combineHash(Double.hashCode(this.duration), Double.hashCode(this.startTime) * 31, 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailSegmentData)) {
            return false;
        }
        ThumbnailSegmentData thumbnailSegmentData = (ThumbnailSegmentData) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode.
        if (Double.compare(this.startTime, thumbnailSegmentData.startTime) != 0) {
            return false;
        }
        if (Double.compare(this.duration, thumbnailSegmentData.duration) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, thumbnailSegmentData.url)) {
            return false;
        }
        return true;
    }
    public String toString() {
        StringBuilder sba = new StringBuilder("ThumbnailSegmentData(startTime=");
        sba.append(this.startTime);
        sba.append(", duration=");
        sba.append(this.duration);
        sba.append(", url=");
        return sba.append(this.url).append(')').toString();
    }
}
