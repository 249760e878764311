// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

public class MediaQueueItem {
    private final MediaInfo media;
    private boolean autoplay = true;
    private double startTime;

    private MediaQueueItem(MediaInfo media) { this.media = media; }

    public MediaInfo getMedia() { return media; }
    public boolean getAutoplay() { return autoplay; }
    public double getStartTime() { return startTime; }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) { item = new MediaQueueItem(media); }
        public Builder setAutoplay(boolean autoplay) { item.autoplay = autoplay; return this; }
        public Builder setStartTime(double startTime) { item.startTime = startTime; return this; }
        public MediaQueueItem build() { return item; }
    }
}
