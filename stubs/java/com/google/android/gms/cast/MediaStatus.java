// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

import java.util.Collections;
import java.util.List;

public class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;

    private final MediaInfo mediaInfo;
    private final int playerState;
    private final long streamPosition;
    private final boolean mute;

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
    public List<MediaTrack> getMediaTracks() {
        return mediaInfo != null && mediaInfo.getMediaTracks() != null ? mediaInfo.getMediaTracks() : Collections.emptyList();
    }
}
