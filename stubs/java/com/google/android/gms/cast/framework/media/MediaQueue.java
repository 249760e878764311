// A stand-in for the Google Cast framework (play-services-cast), which is not served: a session's media queue
// holds the items of the queue the receiver last loaded.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import java.util.ArrayList;
import java.util.List;

public class MediaQueue {
    private final List<MediaQueueItem> items = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();

    public int getItemCount() { return items.size(); }
    /** The receiver's ids of the queue's items, in queue order. */
    public int[] getItemIds() {
        int[] itemIds = new int[ids.size()];
        for (int i = 0; i < itemIds.length; i++) itemIds[i] = ids.get(i);
        return itemIds;
    }
    /** The receiver's id of the item at the index (ids count from 1 in load order); 0 out of range. */
    public int itemIdAtIndex(int index) { return index >= 0 && index < ids.size() ? ids.get(index) : 0; }
    public MediaQueueItem getItemAtIndex(int index) { return index >= 0 && index < items.size() ? items.get(index) : null; }
    /** The receiver loaded a queue: its items are these from now on. */
    void reload(List<MediaQueueItem> queueItems) {
        items.clear();
        items.addAll(queueItems);
        ids.clear();
        for (int i = 1; i <= items.size(); i++) ids.add(i);
        for (Callback callback : new ArrayList<>(callbacks)) callback.itemsReloaded();
    }
    /** The receiver dropped the item with the id; the other items keep theirs. */
    void remove(int itemId) {
        int index = ids.indexOf(itemId);
        if (index < 0) return;
        ids.remove(index);
        items.remove(index);
        for (Callback callback : new ArrayList<>(callbacks)) callback.itemsRemovedAtIndexes(new int[]{index});
    }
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
