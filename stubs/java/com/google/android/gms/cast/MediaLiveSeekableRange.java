// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

public class MediaLiveSeekableRange {
    private long startTime;
    private long endTime;

    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }

    public static class Builder {
        private final MediaLiveSeekableRange range = new MediaLiveSeekableRange();

        public Builder setStartTime(long startTime) { range.startTime = startTime; return this; }
        public Builder setEndTime(long endTime) { range.endTime = endTime; return this; }
        public MediaLiveSeekableRange build() { return range; }
    }
}
