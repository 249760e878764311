/*
 * Declares the queries and controls a player offers for playback: bitrate, audio and video
 * quality, frame rate and dropped frames, time-shift position and limits, speed, state flags, the
 * play, pause, seek, time-shift and ad calls, and the offsets between playback time and absolute
 * or relative time.
 */
package com.bitmovin.player.core.setup;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

/** The playback side of a player (local or cast): what model.CastPlayer implements. */
public interface CorePlayer {
    Double getPlaybackBitrate();

    AudioQuality getPlaybackAudioData();

    VideoQuality getPlaybackVideoData();

    float getCurrentVideoFrameRate();

    int getDroppedVideoFrames();

    double getTimeShift();

    double getMaxTimeShift();

    float getPlaybackSpeed();

    boolean isLive();

    boolean isAd();

    boolean isPlaying();

    boolean isPaused();

    boolean isStalled();

    double getCurrentTime();

    void pause();

    void play();

    void scheduleAd(AdItem adItem);

    void skipAd();

    void seek(double time);

    /**
     * Takes the shift to move to, while getTimeShift reports the current one.
     */
    void timeShift(double targetTime);

    LowLatencyApi getLowLatency();

    double getPlaybackTimeOffsetToAbsoluteTime();

    double getPlaybackTimeOffsetToRelativeTime();
}
