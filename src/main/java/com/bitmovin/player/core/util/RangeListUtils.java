/*
 * Helpers over lists of ScheduledEvent kept sorted by start time: insert places an event by binary
 * search, filterRange returns the events whose starts fall in an inclusive window, and
 * containsTime tests a time against one event's span.
 */
package com.bitmovin.player.core.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class RangeListUtils {
    public static final <E> void insert(List<ScheduledEvent<E>> list, ScheduledEvent<E> scheduledEvent) {
        insertSorted(list, scheduledEvent);
    }

    /**
     * The list must already be sorted by start; otherwise the search position has no meaning.
     */
    private static final <T> void insertSorted(List<ScheduledEvent<T>> list, ScheduledEvent<T> scheduledEvent) {
        Comparator<ScheduledEvent<T>> comparator = new Comparator<ScheduledEvent<T>>() {
            @Override  // java.util.Comparator
            public final int compare(ScheduledEvent<T> t, ScheduledEvent<T> t2) {
                return Long.compare(t.getStart(), t2.getStart());
            }
        };
        int low = 0;
        int size = list.size();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        java.util.Objects.checkFromToIndex(0, size, list.size());
        int high = size - 1;
        int index;
        // binary search by start time; a miss yields -(insertion point + 1)
        while (true) {
            if (low > high) {
                // A miss encodes the insertion point; for starts 10 and 30, inserting 20 ends with
                // low 1 and index -2, and the event goes in at -(-2 + 1) = 1.
                index = -(low + 1);
                break;
            }
            index = (low + high) >>> 1;
            int compare = comparator.compare(list.get(index), scheduledEvent);
            if (compare < 0) {
                low = index + 1;
            } else if (compare > 0) {
                high = index - 1;
            } else {
                break;
            }
        }
        if (index >= 0) {
            // When an equal start is found, the new event goes before that matching element, so
            // among equal starts the slot depends on where the search landed.
            list.add(index, scheduledEvent);
        } else {
            list.add(-(index + 1), scheduledEvent);
        }
    }

    public static final <E> List<ScheduledEvent<E>> filterRange(List<ScheduledEvent<E>> list, long j, long j2) {
        return clipRange(list, j, j2);
    }

    /**
     * Relies on start-sorted input: for starts 5, 10, 15, 20 with j 10 and j2 15, the result holds
     * the events at 10 and 15, both bounds inclusive.
     */
    private static final <E> List<ScheduledEvent<E>> clipRange(List<ScheduledEvent<E>> list, long j, long j2) {
        // skips the leading events that start before j
        List<ScheduledEvent<E>> drop = new ArrayList<>();
        boolean dropping = true;
        for (ScheduledEvent<E> event : list) {
            if (!dropping) {
                drop.add(event);
                continue;
            }
            if (!(event.getStart() < j)) {
                drop.add(event);
                dropping = false;
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = drop.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Stops at the first start beyond j2 rather than filtering, so later events are never
            // examined.
            if (!(((ScheduledEvent) next).getStart() <= j2)) {
                break;
            }
            arrayList.add(next);
        }
        return arrayList;
    }

    private static final <T> boolean isInRange(ScheduledEvent<T> scheduledEvent, long j) {
        // Adding one makes the start exclusive: for start 100 and end 200, time 100 is outside
        // while 101 and 200 are inside.
        long start = scheduledEvent.getStart() + 1;
        long end = scheduledEvent.getEnd();
        if (!(j <= end) || !(start <= j)) {
            return false;
        }
        return true;
    }

    public static final <E> boolean containsTime(ScheduledEvent<E> scheduledEvent, long j) {
        return isInRange(scheduledEvent, j);
    }
}
