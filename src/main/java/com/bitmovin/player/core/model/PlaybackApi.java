package com.bitmovin.player.core.model;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.tracking.PlaybackTracker;

/**
 * Defines an API of the player.
 */
public interface PlaybackApi extends Disposable {

    /**
     * Start or resume playback.
     */
    void play();

    /**
     * Pause playback.
     */
    void pause();

    void preload();

    /**
     * Playback speed.
     */
    float getPlaybackSpeed();

    /**
     * Playback speed.
     */
    void setPlaybackSpeed(float playbackSpeed);

    /**
     * Seek to specified time.
     *
     * @param time Time to seek to.
     */
    void seek(double time);

    /**
     * Time shift playback by specified time.
     *
     * @param deltaTime Time difference to time shift.
     */
    void timeShift(double deltaTime);

    /**
     * Current playback position.
     */
    double getCurrentTime();

    /**
     * Whether playback of the active source is active.
     */
    boolean isPlaying();

    /**
     * Whether playback of the active source is paused.
     */
    boolean isPaused();

    /**
     * Whether playback is stalled.
     */
    boolean isStalled();

    /**
     * Whether an ad is being played.
     */
    boolean isAd();

    /**
     * Duration of the active source.
     */
    Double getDuration();

    /**
     * Current time shift.
     */
    double getTimeShift();

    /**
     * Maximum time shift value.
     */
    double getMaxTimeShift();

    /**
     * Offset to the absolute timestamp start of the active source.
     */
    double getPlaybackTimeOffsetToAbsoluteTime();

    /**
     * Offset to the relative timestamp start of the active source.
     */
    double getPlaybackTimeOffsetToRelativeTime();

    /**
     * Frame rate of the currently playing video.
     */
    float getCurrentVideoFrameRate();

    /**
     * Underlying buffer API.
     *
     * @return An instance of {@link BufferApi}.
     */
    BufferApi getBuffer();

    /**
     * This is separate from dispose, which comes from Disposable. The interface does not tie the
     * two calls together.
     */
    void unload();

    /**
     * @return The currently used video quality.
     */
    VideoQuality getVideoQuality();

    /**
     * @return The currently used audio quality.
     */
    AudioQuality getAudioQuality();

    /**
     * Set the maximum selectable bitrate of video representations.
     *
     * @param maxSelectableBitrate Maximum video bitrate.
     */
    void setMaxSelectableVideoBitrate(int maxSelectableBitrate);

    /**
     * Schedules an ad.
     *
     * @param adItem A configuration of this ad.
     */
    void scheduleAd(AdItem adItem);

    /**
     * Skips the current ad.
     */
    void skipAd();

    /**
     * API for controlling VR rendering.
     *
     * @return An instance of {@link VrApi}.
     */
    VrApi getVrApi();

    /**
     * API for controlling Low-Latency.
     *
     * @return An instance of {@link LowLatencyApi}.
     */
    LowLatencyApi getLowLatency();

    /**
     * Returns the active source.
     */
    Source getActiveSource();

    /**
     * Returns the number of dropped video frames.
     */
    int getDroppedVideoFrames();

    /**
     * Returns the internal PlaybackTracker object.
     *
     * @return The PlaybackTracker object.
     */
    PlaybackTracker getPlaybackTracker();

}
