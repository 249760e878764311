package com.bitmovin.player.core.quality;

import ja.ExoTrackSelection;

public final class VideoTrackKt {

    /**
     * A null value in field s of the selected format makes this return false.
     */
    private static final boolean isVideoFormat(ExoTrackSelection trackSelection) {
        String str = trackSelection.getSelectedFormat().s;
        return str != null && or.s_2.I0(str, "video");
    }

    public static final boolean isVideoTrack(ExoTrackSelection trackSelection) {
        return isVideoFormat(trackSelection);
    }
}
