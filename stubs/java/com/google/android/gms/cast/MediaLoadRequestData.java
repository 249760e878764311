// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    private MediaInfo mediaInfo;
    private MediaQueueData queueData;
    private Boolean autoplay;
    private long currentTime;
    private double playbackRate = 1.0;

    public MediaInfo getMediaInfo() { return mediaInfo; }
    public MediaQueueData getQueueData() { return queueData; }
    public Boolean getAutoplay() { return autoplay; }
    public long getCurrentTime() { return currentTime; }

    public static class Builder {
        private final MediaLoadRequestData data = new MediaLoadRequestData();

        public Builder setMediaInfo(MediaInfo mediaInfo) { data.mediaInfo = mediaInfo; return this; }
        public Builder setQueueData(MediaQueueData queueData) { data.queueData = queueData; return this; }
        public Builder setAutoplay(Boolean autoplay) { data.autoplay = autoplay; return this; }
        public Builder setCurrentTime(long currentTime) { data.currentTime = currentTime; return this; }
        public Builder setPlaybackRate(double playbackRate) { data.playbackRate = playbackRate; return this; }
        public MediaLoadRequestData build() { return data; }
    }
}
