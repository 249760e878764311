package com.bitmovin.player.core.quality;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public final class VideoTrackKt {

    /**
     * A null sample MIME type of the selected format makes this return false.
     */
    private static final boolean isVideoFormat(ExoTrackSelection trackSelection) {
        String str = trackSelection.getSelectedFormat().sampleMimeType;
        return str != null && str.contains("video");
    }

    public static final boolean isVideoTrack(ExoTrackSelection trackSelection) {
        return isVideoFormat(trackSelection);
    }
}
