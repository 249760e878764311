/*
 * Finds the period inside a timeline window that belongs to a given key, and rebuilds a track
 * group array with one more group made from given formats.
 */
package com.bitmovin.player.core.source;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ep.h_2;
import ep.i_2;

import k8.d2_2;
import k8.q0_2;

import no.y_2;

import o9.s0_2;
import o9.t0_2;

public final class TimelineUtils {
    private static final MediaPeriodInfo findPeriodInWindow(d2_2 timeline, Object obj, d2_2.d_2 window) {
        // When the window spans one period, for example v and w both 3, the uid of period 3 is
        // returned paired with obj without checking that it matches.
        int i = window.v;
        if (i == window.w) {
            MediaPeriodInfo.Companion companion = MediaPeriodInfo.Companion;
            Object uidOfPeriod = timeline.getUidOfPeriod(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uidOfPeriod, "getUidOfPeriod(window.firstPeriodIndex)");
            return companion.create(uidOfPeriod, obj);
        }
        y_2 it = new i_2(window.v, window.w).iterator();
        while (true) {
            h_2 progression = (h_2) it;
            // Once the window's indices run out with no match, the result is null.
            if (!progression.j) {
                return null;
            }
            Object uidOfPeriod2 = timeline.getUidOfPeriod(progression.b());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uidOfPeriod2, "getUidOfPeriod(periodIndex)");
            // Only a Pair uid whose second element equals obj counts as a match; the first such
            // period is returned.
            if ((uidOfPeriod2 instanceof Pair) && kotlin.jvm.internal.Intrinsics.areEqual(((Pair) uidOfPeriod2).second, obj)) {
                return MediaPeriodInfo.Companion.create(uidOfPeriod2, obj);
            }
        }
    }

    public static final MediaPeriodInfo getPeriodInWindow(d2_2 timeline, Object obj, d2_2.d_2 window) {
        return findPeriodInWindow(timeline, obj, window);
    }

    public static final t0_2 sortTracks(t0_2 trackGroups, List list) {
        return sortTracksByOrder(trackGroups, list);
    }

    private static final t0_2 sortTracksByOrder(t0_2 trackGroups, List<q0_2> list) {
        // An empty format list returns the given track groups unchanged.
        if (!list.isEmpty()) {
            int i = trackGroups.h;
            ArrayList arrayList = new ArrayList(i);
            for (int i2 = 0; i2 < i; i2++) {
                arrayList.add(trackGroups.a(i2));
            }
            q0_2[] formats;
            // The formats are copied into one new s0_2 group, which no.q_2.y0 combines with the
            // existing groups taken in index order.
            List combined = no.q_2.y0(arrayList, new s0_2((q0_2[]) Arrays.copyOf(formats = list.toArray(new q0_2[0]), formats.length)));
            s0_2[] groups = (s0_2[]) ((ArrayList) combined).toArray(new s0_2[0]);
            return new t0_2((s0_2[]) Arrays.copyOf(groups, groups.length));
        }
        return trackGroups;
    }
}
