// A stand-in for the Google Cast framework (play-services-cast), which is not served: no device is
// ever found, so there is no session; the media types only keep what they are given.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;

public class RemoteMediaClient {
    private MediaStatus mediaStatus;
    private final MediaQueue mediaQueue = new MediaQueue();

    public MediaStatus getMediaStatus() { return mediaStatus; }
    public MediaInfo getMediaInfo() { return mediaStatus != null ? mediaStatus.getMediaInfo() : null; }
    public MediaQueue getMediaQueue() { return mediaQueue; }
    public boolean hasMediaSession() { return mediaStatus != null; }
    public boolean isPlaying() { return mediaStatus != null && mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING; }
    public boolean isPaused() { return mediaStatus != null && mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_PAUSED; }

    private final java.util.List<Callback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void registerCallback(Callback callback) { callbacks.add(callback); }
    public void unregisterCallback(Callback callback) { callbacks.remove(callback); }

    /** No receiver takes the load: the client stays without media. */
    public void load(MediaLoadRequestData loadRequestData) { }
    public void play() { }
    public void pause() { }
    public void stop() { }
    public void seek(long positionMs) { }

    public interface MediaChannelResult {
        int getStatusCode();
    }

    public abstract static class Callback {
        public void onStatusUpdated() { }
        public void onQueueStatusUpdated() { }
    }
}
