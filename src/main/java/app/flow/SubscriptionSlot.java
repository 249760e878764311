package app.flow;

import coroutines.Waiter;
import kotlin.coroutines.Continuation;
import slots.AbstractSlot;

/**
 * Holds one index into a SlotStore; -1 means unallocated, and every non-negative value means
 * allocated.
 */
public final class SubscriptionSlot extends AbstractSlot {
    /**
     * The currently allocated slot or -1 if no slot is allocated currently.
     */
    public long slot = -1;

    /**
     * Waiter held by this slot; cleared when the slot is freed.
     */
    public Waiter pendingOwner;

    /**
     * Tries to allocate a slot in the given store. Returns true on success, false if a slot is
     * already allocated. Lowers the store's minimum slot index to the new slot if needed.
     */
    @Override
    public final boolean allocate(Object obj) {
        SlotStore slotStore = (SlotStore) obj;
        if (slot >= 0) return false;
        long j = slotStore.nextSlotIndex;
        // Only lowers minSlotIndex. nextSlotIndex is read but not advanced here.
        if (j < slotStore.minSlotIndex) {
            slotStore.minSlotIndex = j;
        }
        this.slot = j;
        return true;
    }

    @Override
    public final Continuation[] free(Object obj) {
        SlotStore slotStore = (SlotStore) obj;
        // The slot is reset to -1 and the waiter dropped before the store is told, so this slot
        // already reads as free during the release.
        long j = slot;
        slot = -1;
        pendingOwner = null;
        return slotStore.releaseSlot(j);
    }

}
