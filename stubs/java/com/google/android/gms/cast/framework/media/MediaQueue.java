// A stand-in for the Google Cast framework (play-services-cast), which is not served: no device is
// ever found, so there is no session; the media types only keep what they are given.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import java.util.ArrayList;
import java.util.List;

public class MediaQueue {
    private final List<MediaQueueItem> items = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();

    public int getItemCount() { return items.size(); }
    public MediaQueueItem getItemAtIndex(int index) { return index >= 0 && index < items.size() ? items.get(index) : null; }
    public void registerCallback(Callback callback) { callbacks.add(callback); }
    public void unregisterCallback(Callback callback) { callbacks.remove(callback); }

    public abstract static class Callback {
        public void itemsReloaded() { }
        public void itemsInsertedInRange(int insertIndex, int insertCount) { }
        public void itemsUpdatedAtIndexes(int[] indexes) { }
        public void itemsRemovedAtIndexes(int[] indexes) { }
        public void mediaQueueChanged() { }
        public void mediaQueueWillChange() { }
    }
}
