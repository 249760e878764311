package com.bitmovin.player.core.model;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.base.internal.Disposable;

/**
 * A coordinator for playback operations.
 */
public interface PlaybackController extends Disposable {
    /**
     * Start or resume playback.
     */
    void play();

    /**
     * Pause playback.
     */
    void pause();

    /**
     * Current playback speed.
     */
    float getPlaybackSpeed();

    /**
     * Playback speed.
     */
    void setPlaybackSpeed(float playbackSpeed);

    /**
     * This interface sets no range for volume. The value is passed through as given.
     */
    void setVolume(float volume);

    /**
     * Seek to specified time.
     *
     * @param time Time to seek to.
     */
    void seek(double time);

    /**
     * Seek to specified time.
     *
     * @param time          Time to seek to.
     * @param issuedByUser  Whether the seek request is triggered by the user.
     */
    void seekToTime(double time, boolean issuedByUser);

    /**
     * Seek to specified relative time.
     *
     * @param time Time to seek to.
     */
    void seekToPosition(double time, boolean issuedByUser);

    /**
     * Seek to specified time in specified source.
     *
     * @param time Time to seek to.
     */
    void seekInSource(Source source, double time);

    /**
     * Set the seek mode.
     *
     * @param mode Seek mode.
     */
    void seekWithMode(SeekMode mode);

    /**
     * Time shift playback by specified time.
     *
     * @param deltaTime Time difference to seek.
     */
    void timeShift(double deltaTime);

    void reset();

    /**
     * Returns the count of dropped video frames.
     */
    int getDroppedVideoFrames();

    boolean isLive();

    /**
     * Plays at [speed] in place of the playback speed (live latency control); 0 clears the override,
     * negatives are ignored.
     */
    void setPlaybackSpeedOverride(float speed);
}
