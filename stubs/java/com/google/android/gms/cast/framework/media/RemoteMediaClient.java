// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media client of a
// session; the receiver takes every load (the client keeps it as its media status and tells its callbacks).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class RemoteMediaClient {
    private MediaStatus mediaStatus;
    private MediaLoadRequestData lastLoad;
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

    /**
     * The receiver takes the load: its media (the request's, or the queue's item at the start index) is the client's
     * media status from then on, playing when autoplay is on (or not given), paused otherwise, at the request's time;
     * the callbacks hear of it, and the result succeeds.
     */
    public PendingResult<MediaChannelResult> load(MediaLoadRequestData loadRequestData) {
        MediaInfo media = loadRequestData.getMediaInfo();
        MediaQueueData queue = loadRequestData.getQueueData();
        if (media == null && queue != null && queue.getItems() != null && queue.getStartIndex() < queue.getItems().size()) {
            media = queue.getItems().get(queue.getStartIndex()).getMedia();
        }
        if (queue != null && queue.getItems() != null) mediaQueue.reload(queue.getItems());
        lastLoad = loadRequestData;
        boolean autoplay = loadRequestData.getAutoplay() == null || loadRequestData.getAutoplay();
        mediaStatus = new MediaStatus(media, autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED,
                Math.max(0L, loadRequestData.getCurrentTime()), false);
        for (Callback callback : callbacks) callback.onStatusUpdated();
        return PendingResults.immediatePendingResult((MediaChannelResult) () -> new Status(CommonStatusCodes.SUCCESS));
    }
    /** The last load the receiver took; null before any. */
    public MediaLoadRequestData getLastLoad() { return lastLoad; }
    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, org.json.JSONObject customData) { return succeeded(); }
    /** The receiver drops the queue's item with the id. */
    public PendingResult<MediaChannelResult> queueRemoveItem(int itemId, org.json.JSONObject customData) {
        mediaQueue.remove(itemId);
        return succeeded();
    }
    public PendingResult<MediaChannelResult> queueInsertItems(com.google.android.gms.cast.MediaQueueItem[] items, int insertBeforeItemId,
            org.json.JSONObject customData) { return succeeded(); }
    private static PendingResult<MediaChannelResult> succeeded() {
        return PendingResults.immediatePendingResult((MediaChannelResult) () -> new Status(CommonStatusCodes.SUCCESS));
    }
    /** The receiver jumps to the queue item at the position: it stays in its player state (this stand-in keeps one media). */
    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, long playPosition, org.json.JSONObject customData) {
        if (mediaStatus != null) mediaStatus.getWriter().setStreamPosition(playPosition);
        return updated();
    }
    public PendingResult<MediaChannelResult> setPlaybackRate(double playbackRate) {
        if (mediaStatus != null) mediaStatus.getWriter().setPlaybackRate(playbackRate);
        return updated();
    }
    public PendingResult<MediaChannelResult> seek(com.google.android.gms.cast.MediaSeekOptions options) {
        if (mediaStatus != null) mediaStatus.getWriter().setStreamPosition(options.getPosition());
        return updated();
    }
    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        if (mediaStatus != null) mediaStatus.getWriter().setActiveTrackIds(trackIds);
        return updated();
    }
    /** The live seekable range's end the receiver last reported (milliseconds); 0 without one. */
    public long getApproximateLiveSeekableRangeEnd() {
        return mediaStatus != null && mediaStatus.getLiveSeekableRange() != null ? mediaStatus.getLiveSeekableRange().getEndTime() : 0L;
    }
    /** The receiver's status after a request: the callbacks hear of it. */
    private PendingResult<MediaChannelResult> updated() {
        for (Callback callback : callbacks) callback.onStatusUpdated();
        return succeeded();
    }
    public void play() { if (mediaStatus != null) { mediaStatus.getWriter().setPlayerState(MediaStatus.PLAYER_STATE_PLAYING); updated(); } }
    public void pause() { if (mediaStatus != null) { mediaStatus.getWriter().setPlayerState(MediaStatus.PLAYER_STATE_PAUSED); updated(); } }
    public void stop() { }
    /** Asks the receiver for its status: the callbacks hear it again. */
    public PendingResult<MediaChannelResult> requestStatus() { return updated(); }
    public void seek(long positionMs) { }

    public interface MediaChannelResult extends Result {
        /** The receiver's error for the request; null when it succeeded. */
        default MediaError getMediaError() { return null; }
    }

    public abstract static class Callback {
        public void onStatusUpdated() { }
        public void onQueueStatusUpdated() { }
    }
}
