package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.model.PlaybackController;

/**
 * The player's times in seconds: duration, and the time shift of live streams. A Java interface,
 * so DefaultTimeService (Kotlin) overrides its getters and Kotlin callers read `duration`.
 */
public interface TimeService extends LowLatencyApi, Disposable {
    double getDuration();

    double getTimeShift();

    double getMaxTimeShift();

    double getLiveEdgeOffset();

    void setPlaybackService(PlaybackController playbackService);
}
