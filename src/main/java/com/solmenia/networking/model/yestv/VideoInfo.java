/*
 * Holds a required video URL and a required fallback URL as a value object with field-by-field
 * equals, hashCode and toString; VideoInfoJsonAdapter reads and writes it.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VideoInfo {
    public final String fallbackURL;
    public final String videoURL;

    public VideoInfo(String videoURL, String fallbackURL) {
        this.videoURL = videoURL;
        this.fallbackURL = fallbackURL;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        if (!Intrinsics.areEqual(this.videoURL, videoInfo.videoURL) || !Intrinsics.areEqual(this.fallbackURL, videoInfo.fallbackURL)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Same as a 31-multiplier fold in constructor order: videoURL's hash times 31, plus
        // fallbackURL's hash.
        return this.fallbackURL.hashCode() + (this.videoURL.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoInfo(videoURL=");
        builder.append(this.videoURL);
        builder.append(", fallbackURL=");
        return builder.append(this.fallbackURL).append(')').toString();
    }
}
