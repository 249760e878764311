/*
 * Looks up ExoPlayer timeline windows, periods and manifests by source ID.
 * findWindowEntryForSource scans windows from index 0 and matches each media item's tag through
 * getSourceId. The window and index getters wrap that scan and return null on no match, while
 * getWindowForSourceOrThrow throws instead. getSourceIdForPeriod goes the other way, from a period
 * UID to its window's ID. findPeriodIndex maps a time to a period position within one source's
 * window, and the manifest getters cast that window's manifest.
 */
package com.bitmovin.player.core.buffer2;

import com.bitmovin.player.core.util.TimeUtils;

import java.util.NoSuchElementException;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.Util;

import kotlin.collections.IntIterator;

import com.google.android.exoplayer2.source.MediaPeriodId;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineExtensionsKt {
    /**
     * Returns the index, counted from 0 within the source's window, of the first period holding
     * time d. Returns null when s is set on the window or no period matches. Throws
     * NoSuchElementException for an unknown source. Example: a window start of 2_000 ms and d
     * converting to 5_000_000 tests each period against 3_000_000.
     */
    public static final Integer findPeriodIndex(Timeline timeline, double d, String sourceId) {
        long firstPeriodOffsetUs;
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Timeline.Window windowForSourceOrThrow = getWindowForSourceOrThrow(timeline, sourceId);
        if (windowForSourceOrThrow.isPlaceholder) {
            return null;
        }
        Long l = windowForSourceOrThrow.windowStartTimeMs;
        // An unset offset counts as zero
        if (!(l.longValue() != -9223372036854775807L)) {
            l = null;
        }
        if (l != null) {
            firstPeriodOffsetUs = Util.msToUs(l.longValue());
        } else {
            firstPeriodOffsetUs = 0;
        }
        // i counts from 0 within the window, not within the timeline: with firstPeriodIndex 4,
        // timeline period 4 is reported as 0 and period 6 as 2.
        int i = 0;
        // getPeriod refills one Period object on each pass instead of allocating a new one per
        // period.
        Timeline.Period reusablePeriod = new Timeline.Period();
        // IntRange includes both ends, so the period at lastPeriodIndex is tested as well.
        IntIterator iterator = new kotlin.ranges.IntRange(windowForSourceOrThrow.firstPeriodIndex, windowForSourceOrThrow.lastPeriodIndex).iterator();
        while (iterator.hasNext()) {
            int periodIndexInTimeline = iterator.nextInt();
            int nextIndex = i + 1;
            // i can only go negative after int overflow, which throws instead of returning a wrong
            // index.
            if (i >= 0) {
                Timeline.Period period = timeline.getPeriod(periodIndexInTimeline, reusablePeriod);
                Intrinsics.checkNotNullExpressionValue(period, "getPeriod(periodIndexInTimeline, reusablePeriod)");
                // Periods are tested in order and the first one containing the shifted time wins.
                if (isPeriodContaining(period, TimeUtils.toMicroseconds(d) - firstPeriodOffsetUs)) {
                    return Integer.valueOf(i);
                }
                i = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return null;
    }

    public static final Timeline.Window getWindowForSourceOrThrow(Timeline timeline, String sourceId) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Timeline.Window windowForSource = getWindowForSource(timeline, sourceId);
        if (windowForSource != null) {
            return windowForSource;
        }
        throw new NoSuchElementException("No ExoPlayer window found for source with ID " + sourceId);
    }

    public static final Timeline.Window getWindowForSource(Timeline timeline, String source) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        kotlin.Pair<Integer, Timeline.Window> findWindowEntryForSource = findWindowEntryForSource(timeline, source);
        if (findWindowEntryForSource != null) {
            return (Timeline.Window) findWindowEntryForSource.getSecond();
        }
        return null;
    }

    public static final Integer getWindowIndexForSource(Timeline timeline, String source) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        kotlin.Pair<Integer, Timeline.Window> findWindowEntryForSource = findWindowEntryForSource(timeline, source);
        if (findWindowEntryForSource != null) {
            return (Integer) findWindowEntryForSource.getFirst();
        }
        return null;
    }

    public static final String getSourceIdForPeriod(Timeline timeline, MediaPeriodId mediaPeriodId) {
        MediaItem mediaItem;
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        Timeline.Period periodByUid = timeline.getPeriodByUid(mediaPeriodId.periodUid, new Timeline.Period());
        Intrinsics.checkNotNullExpressionValue(periodByUid, "getPeriodByUid(mediaPeri\u2026odUid, Timeline.Period())");
        // An out-of-range window index or a window without a media item gives null rather than an
        // exception, but a media item without a String tag throws from getSourceId.
        Timeline.Window window = getWindowAtIndex(timeline, periodByUid.windowIndex);
        if (window != null && (mediaItem = window.mediaItem) != null) {
            return MediaItemExtensionsKt.getSourceId(mediaItem);
        }
        return null;
    }

    private static final Timeline.Window getWindowAt(Timeline timeline, int i) {
        // Allocates a fresh Window on each call, so later lookups never refill the returned
        // object.
        Timeline.Window window = new Timeline.Window();
        timeline.getWindow(i, window);
        return window;
    }

    /**
     * An unknown source gives null here, unlike getHlsManifestForSource, which throws.
     */
    public static final com.google.android.exoplayer2.source.dash.manifest.DashManifest getDashManifestForSource(Timeline timeline, String sourceId) {
        Object obj;
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Timeline.Window windowForSource = getWindowForSource(timeline, sourceId);
        if (windowForSource != null) {
            obj = windowForSource.manifest;
        } else {
            obj = null;
        }
        // instanceof is false for a null manifest, so a missing manifest and a non-DASH one both
        // give null.
        if (obj instanceof com.google.android.exoplayer2.source.dash.manifest.DashManifest) {
            return (com.google.android.exoplayer2.source.dash.manifest.DashManifest) obj;
        }
        return null;
    }

    /**
     * Both bounds are inclusive: a period at 0 with duration 1_000_000 contains 0 and 1_000_000
     * but not 1_000_001. A time on the boundary of two adjacent periods therefore matches the
     * earlier one in findPeriodIndex's scan.
     */
    private static final boolean isPeriodContaining(Timeline.Period period, long j) {
        if (period.getPositionInWindowUs() <= j) {
            // A period with an unset duration has no end
            if (period.getDurationUs() != -9223372036854775807L) {
                long positionInWindowUs = period.getPositionInWindowUs();
                if (period.getDurationUs() + positionInWindowUs < j) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final Timeline.Window getWindowAtIndex(Timeline timeline, int i) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        // Only indexes from 0 up to getWindowCount minus one reach getWindow; any other index
        // gives null.
        if (i >= 0 && i < timeline.getWindowCount()) {
            return getWindowAt(timeline, i);
        }
        return null;
    }

    /**
     * For a known source, a missing or non-HLS manifest gives null.
     */
    public static final com.google.android.exoplayer2.source.hls.HlsManifest getHlsManifestForSource(Timeline timeline, String sourceId) {
        Intrinsics.checkNotNullParameter(timeline, "<this>");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Object manifest = getWindowForSourceOrThrow(timeline, sourceId).manifest;
        return (com.google.android.exoplayer2.source.hls.HlsManifest) (manifest instanceof com.google.android.exoplayer2.source.hls.HlsManifest ? manifest : null);
    }

    private static final kotlin.Pair<Integer, Timeline.Window> findWindowEntryForSource(Timeline timeline, String sourceId) {
        // One Window is refilled for each index, and the match returns at once, so the returned
        // window still holds that index's data. When IDs repeat, the first window with the ID
        // wins. Any window scanned before the match whose media item is null or lacks a String tag
        // makes the scan throw.
        Timeline.Window window = new Timeline.Window();
        int windowCount = timeline.getWindowCount();
        for (int i = 0; i < windowCount; i++) {
            timeline.getWindow(i, window);
            MediaItem mediaItem = window.mediaItem;
            Intrinsics.checkNotNullExpressionValue(mediaItem, "window.mediaItem");
            if (Intrinsics.areEqual(MediaItemExtensionsKt.getSourceId(mediaItem), sourceId)) {
                return new kotlin.Pair<>(Integer.valueOf(i), window);
            }
        }
        return null;
    }
}
