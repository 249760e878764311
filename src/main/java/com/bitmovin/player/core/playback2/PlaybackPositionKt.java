package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.util.TimeUtils;

/** The engine's position in a source's window as the player's playback time. */
public final class PlaybackPositionKt {
    private PlaybackPositionKt() {
    }

    /**
     * The engine's position (milliseconds into the window) in seconds, placed on the source's time
     * line by the source type's rule (WindowInformationKt.offsetForSourceType).
     */
    public static final double toPlaybackTime(SourceState sourceState, long positionMs, SourceType sourceType) {
        return WindowInformationKt.offsetForSourceType(sourceState, TimeUtils.toSeconds(positionMs), sourceType);
    }
}
