// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

import java.util.List;

public class MediaQueueData {
    private List<MediaQueueItem> items;
    private int startIndex;

    public List<MediaQueueItem> getItems() { return items; }
    public int getStartIndex() { return startIndex; }

    public static class Builder {
        private final MediaQueueData data = new MediaQueueData();

        public Builder setItems(List<MediaQueueItem> items) { data.items = items; return this; }
        public Builder setStartIndex(int startIndex) { data.startIndex = startIndex; return this; }
        public MediaQueueData build() { return data; }
    }
}
