/*
 * Helpers for the frame-rate monitor: the mean gap between consecutive timestamps, and removal of
 * leading elements that match a predicate.
 */
package com.bitmovin.player.core.framerate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class FrameRateUtilsKt {
    private static final float computeAverageInterval(List<Long> list) {
        Iterator<Long> it = list.iterator();
        Iterable intervals;
        if (!it.hasNext()) {
            intervals = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList<>();
            Object previous = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                // Consecutive differences: timestamps 0, 40, 100 give gaps 40 and 60, so the
                // average below is 50.
                arrayList.add(Long.valueOf(((Number) next).longValue() - ((Number) previous).longValue()));
                previous = next;
            }
            intervals = arrayList;
        }
        double sum = 0.0;
        int count = 0;
        for (Number number : (Iterable<Number>) intervals) {
            sum += (double) number.longValue();
            // Guards the int counter against wrapping past its maximum.
            if (++count < 0) {
                kotlin.collections.CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        // Fewer than two timestamps leave no gaps, so the result is NaN rather than a division by
        // zero.
        return (float) (count == 0 ? Double.NaN : sum / count);
    }

    public static final float averageFrameInterval(List list) {
        return computeAverageInterval(list);
    }

    public static final boolean removeLeadingMatching(Iterable iterable, Function1 function1) {
        return removeLeadingMatchingItems(iterable, function1);
    }

    private static final <T> boolean removeLeadingMatchingItems(Iterable<? extends T> iterable, Function1<? super T, Boolean> function1) {
        Iterator<? extends T> it = iterable.iterator();
        boolean removed = false;
        // Stops at the first element the predicate rejects, so matching elements further on stay;
        // the iterator must support remove.
        while (it.hasNext() && function1.invoke(it.next()).booleanValue()) {
            it.remove();
            removed = true;
        }
        return removed;
    }
}
