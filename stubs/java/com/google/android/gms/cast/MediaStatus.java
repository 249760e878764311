// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

import java.util.Collections;
import java.util.List;

/**
 * Keeps only the media, player state, position, mute, idle reason, active track ids, volume, live
 * seekable range and playback rate, while the real MediaStatus also reports queue items and
 * ad-break status.
 */
public class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;

    private final MediaInfo mediaInfo;
    private int playerState;
    private long streamPosition;
    private final boolean mute;
    private int idleReason;
    private long[] activeTrackIds;
    private double streamVolume = 1.0;
    private MediaLiveSeekableRange liveSeekableRange;
    private double playbackRate = 1.0;

    public MediaStatus(MediaInfo mediaInfo, int playerState, long streamPosition, boolean mute) {
        this.mediaInfo = mediaInfo;
        this.playerState = playerState;
        this.streamPosition = streamPosition;
        this.mute = mute;
    }

    public MediaInfo getMediaInfo() { return mediaInfo; }
    public int getPlayerState() { return playerState; }
    public long getStreamPosition() { return streamPosition; }
    public boolean isMute() { return mute; }
    public int getIdleReason() { return idleReason; }
    public long[] getActiveTrackIds() { return activeTrackIds; }
    public double getStreamVolume() { return streamVolume; }
    public MediaLiveSeekableRange getLiveSeekableRange() { return liveSeekableRange; }
    public double getPlaybackRate() { return playbackRate; }
    public Writer getWriter() { return new Writer(); }

    /** What the receiver reports changes the status through its writer. */
    public class Writer {
        public Writer setPlayerState(int state) { playerState = state; return this; }
        public Writer setIdleReason(int reason) { idleReason = reason; return this; }
        public Writer setStreamPosition(long position) { streamPosition = position; return this; }
        public Writer setActiveTrackIds(long[] ids) { activeTrackIds = ids; return this; }
        public Writer setStreamVolume(double volume) { streamVolume = volume; return this; }
        public Writer setLiveSeekableRange(MediaLiveSeekableRange range) { liveSeekableRange = range; return this; }
        public Writer setPlaybackRate(double rate) { playbackRate = rate; return this; }
    }
    public List<MediaTrack> getMediaTracks() {
        return mediaInfo != null && mediaInfo.getMediaTracks() != null ? mediaInfo.getMediaTracks() : Collections.emptyList();
    }
}
