package com.bitmovin.player.core.buffer2;

import androidx.recyclerview.widget.s_2;

import com.bitmovin.player.core.util.TimeUtils;

import java.util.NoSuchElementException;

import k8.d2_2;
import k8.w0_2;

import no.y_2;

import o9.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineExtensionsKt {
    /**
     * Returns the index, counted from 0 within the source's window, of the first period holding
     * time d. Returns null when s is set on the window or no period matches. Throws
     * NoSuchElementException for an unknown source. Example: an offset of 2_000_000 and d
     * converting to 5_000_000 tests each period against 3_000_000.
     */
    public static final Integer findPeriodIndex(d2_2 timeline, double d, String sourceId) {
        long firstPeriodOffsetUs;
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        d2_2.d_2 windowForSourceOrThrow = getWindowForSourceOrThrow(timeline, sourceId);
        if (windowForSourceOrThrow.s) {
            return null;
        }
        Long l = windowForSourceOrThrow.m;
        // An unset offset counts as zero
        if (!(l.longValue() != -9223372036854775807L)) {
            l = null;
        }
        if (l != null) {
            firstPeriodOffsetUs = l.longValue();
        } else {
            firstPeriodOffsetUs = 0;
        }
        int i = 0;
        // One Period object is refilled for every index instead of allocating one per period.
        d2_2.b_2 reusablePeriod = new d2_2.b_2();
        y_2 iterator = new ep.i_2(windowForSourceOrThrow.v, windowForSourceOrThrow.w).iterator();
        while (((ep.h_2) iterator).j) {
            int periodIndexInTimeline = iterator.b();
            int nextIndex = i + 1;
            if (i >= 0) {
                d2_2.b_2 period = timeline.getPeriod(periodIndexInTimeline, reusablePeriod);
                Intrinsics.checkNotNullExpressionValue(period, "getPeriod(periodIndexInTimeline, reusablePeriod)");
                if (isPeriodContaining(period, TimeUtils.toMicroseconds(d) - firstPeriodOffsetUs)) {
                    return Integer.valueOf(i);
                }
                i = nextIndex;
            } else {
                e7.b_2.M();
                throw null;
            }
        }
        return null;
    }

    public static final d2_2.d_2 getWindowForSourceOrThrow(d2_2 timeline, String sourceId) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        d2_2.d_2 windowForSource = getWindowForSource(timeline, sourceId);
        if (windowForSource != null) {
            return windowForSource;
        }
        throw new NoSuchElementException(s_2.b("No ExoPlayer window found for source with ID ", sourceId));
    }

    public static final d2_2.d_2 getWindowForSource(d2_2 timeline, String source) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        kotlin.Pair<Integer, d2_2.d_2> findWindowEntryForSource = findWindowEntryForSource(timeline, source);
        if (findWindowEntryForSource != null) {
            return (d2_2.d_2) findWindowEntryForSource.i;
        }
        return null;
    }

    public static final Integer getWindowIndexForSource(d2_2 timeline, String source) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        kotlin.Pair<Integer, d2_2.d_2> findWindowEntryForSource = findWindowEntryForSource(timeline, source);
        if (findWindowEntryForSource != null) {
            return (Integer) findWindowEntryForSource.h;
        }
        return null;
    }

    /**
     * Null when the period's window index is out of range; still throws if that window's item has
     * no String tag.
     */
    public static final String getSourceIdForPeriod(d2_2 timeline, x_2 mediaPeriodId) {
        w0_2 mediaItem;
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        d2_2.b_2 periodByUid = timeline.getPeriodByUid(mediaPeriodId.a, new d2_2.b_2());
        Intrinsics.checkNotNullExpressionValue(periodByUid, "getPeriodByUid(mediaPeri\u2026odUid, Timeline.Period())");
        d2_2.d_2 window = getWindowAtIndex(timeline, periodByUid.j);
        if (window != null && (mediaItem = window.j) != null) {
            return MediaItemExtensionsKt.getSourceId(mediaItem);
        }
        return null;
    }

    private static final d2_2.d_2 getWindowAt(d2_2 timeline, int i) {
        d2_2.d_2 window = new d2_2.d_2();
        timeline.getWindow(i, window);
        return window;
    }

    /**
     * An unknown source gives null here, unlike getSourceMetadataForSource, which throws.
     */
    public static final s9.c_2 getSourceConfigForSource(d2_2 timeline, String sourceId) {
        Object obj;
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        d2_2.d_2 windowForSource = getWindowForSource(timeline, sourceId);
        if (windowForSource != null) {
            obj = windowForSource.k;
        } else {
            obj = null;
        }
        if (obj instanceof s9.c_2) {
            return (s9.c_2) obj;
        }
        return null;
    }

    /**
     * Both ends are inclusive, so a j on the boundary of two periods matches the earlier one
     * first. Example: positionInWindowUs 0 and f() 10_000_000 accept j = 10_000_000.
     */
    private static final boolean isPeriodContaining(d2_2.b_2 period, long j) {
        if (period.h() <= j) {
            // A period with an unset duration has no end
            if (period.f() != -9223372036854775807L) {
                long positionInWindowUs = period.h();
                if (period.f() + positionInWindowUs < j) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Out-of-range indices, negatives included, give null instead of an exception.
     */
    public static final d2_2.d_2 getWindowAtIndex(d2_2 timeline, int i) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        if (i >= 0 && i < timeline.getWindowCount()) {
            return getWindowAt(timeline, i);
        }
        return null;
    }

    public static final u9.j_2 getSourceMetadataForSource(d2_2 timeline, String sourceId) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Object sourceMetadata = getWindowForSourceOrThrow(timeline, sourceId).k;
        return (u9.j_2) (sourceMetadata instanceof u9.j_2 ? sourceMetadata : null);
    }

    /**
     * The first matching window wins. getSourceId throws for any earlier window whose tag is not a
     * String. The returned window is the scan's reused object, filled with the match.
     */
    private static final kotlin.Pair<Integer, d2_2.d_2> findWindowEntryForSource(d2_2 timeline, String sourceId) {
        d2_2.d_2 window = new d2_2.d_2();
        int windowCount = timeline.getWindowCount();
        for (int i = 0; i < windowCount; i++) {
            timeline.getWindow(i, window);
            w0_2 mediaItem = window.j;
            Intrinsics.checkNotNullExpressionValue(mediaItem, "window.mediaItem");
            if (Intrinsics.areEqual(MediaItemExtensionsKt.getSourceId(mediaItem), sourceId)) {
                return new kotlin.Pair<>(Integer.valueOf(i), window);
            }
        }
        return null;
    }
}
