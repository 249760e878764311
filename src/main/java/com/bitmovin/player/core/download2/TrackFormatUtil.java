/*
 * Finds DRM-protected track formats in manifests and download helpers, resolves DASH stream keys
 * to manifest entries, and builds license renewal tasks. The format searches share one rule: a
 * format qualifies when its drmInitData is non-null, and the first match in manifest order wins,
 * searching periods, then groups, then formats. Null-safe pair accessors and no-op warning
 * handlers complete the helpers.
 */
package com.bitmovin.player.core.download2;

import android.util.Pair;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class TrackFormatUtil {
    private static final Logger logger = LoggerFactory.getLogger(LicenseRenewalTask.class);

    private static final Format findFirstFormatInElements(SsManifest ssManifest) {
        SsManifest.StreamElement[] streamElements = ssManifest.streamElements;
        Intrinsics.checkNotNullExpressionValue(streamElements, "streamElements");
        ArrayList arrayList = new ArrayList();
        // Formats of all stream elements are gathered in element order before the search.
        for (SsManifest.StreamElement element : streamElements) {
            Format[] formats = element.formats;
            Intrinsics.checkNotNullExpressionValue(formats, "it.formats");
            kotlin.collections.CollectionsKt.addAll(arrayList, formats);
        }
        for (Object next : arrayList) {
            // Returns the first format with DRM init data; null when none has any, including for
            // an empty manifest.
            if ((((Format) next).drmInitData != null ? 1 : 0) != 0) {
                return (Format) next;
            }
        }
        return null;
    }

    private static final Format findFirstFormatInGroup(TrackGroup trackGroup) {
        for (Number index : kotlin.ranges.RangesKt.until(0, trackGroup.length)) {
            int intValue = index.intValue();
            int found = 1;
            // The group is checked index by index, and the first format carrying DRM init data is
            // returned.
            if (trackGroup.getFormat(Integer.valueOf(intValue).intValue()).drmInitData == null) {
                found = 0;
            }
            if (found != 0) {
                Integer boxedIndex = Integer.valueOf(intValue);
                return trackGroup.getFormat(boxedIndex.intValue());
            }
        }
        return null;
    }

    private static final Format findFirstFormatInGroups(TrackGroupArray trackGroupArray) {
        Collection arrayList = new ArrayList();
        // One candidate per group is collected in group order and the first is returned, although
        // every group is still scanned. For example, if group 0 has no DRM format and group 1 has
        // DRM formats A then B, the result is A.
        for (Number index : kotlin.ranges.RangesKt.until(0, trackGroupArray.length)) {
            TrackGroup trackGroup = (TrackGroup) trackGroupArray.get(Integer.valueOf(index.intValue()).intValue());
            Intrinsics.checkNotNullExpressionValue(trackGroup, "get(it)");
            Format format = findFirstFormatInGroup(trackGroup);
            if (format != null) {
                arrayList.add(format);
            }
        }
        return (Format) kotlin.collections.CollectionsKt.firstOrNull((List) arrayList);
    }

    private static final Format findFirstSelectedFormat(DownloadHelper downloadHelper) {
        int length;
        // Without a media source the helper has no periods, so no track groups are read.
        length = downloadHelper.getPeriodCount();
        Iterable range = kotlin.ranges.RangesKt.until(0, length);
        Collection arrayList = new ArrayList();
        Iterator it = range.iterator();
        // The same pattern across periods: each period's first DRM format is collected and the
        // earliest period's wins; zero periods gives null.
        while (it.hasNext()) {
            int nextInt = ((Number) it.next()).intValue();
            TrackGroupArray trackGroups = downloadHelper.getTrackGroups(nextInt);
            Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(it)");
            Format format = findFirstFormatInGroups(trackGroups);
            if (format != null) {
                arrayList.add(format);
            }
        }
        return (Format) kotlin.collections.CollectionsKt.firstOrNull((List) arrayList);
    }

    public static final Object firstOf(Pair<?, ?> pair) {
        return firstValue(pair);
    }

    public static final Format findFirstFormat(DownloadHelper downloadHelper) {
        return findFirstSelectedFormat(downloadHelper);
    }

    public static final Format findFirstFormatInStreams(SsManifest ssManifest) {
        return findFirstFormatInElements(ssManifest);
    }

    public static final LicenseRenewalTask createDownloader(OfflineContent offlineContent, String userAgent, List<? extends StreamKey> streamKeys) {
        Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(streamKeys, "streamKeys");
        // The three lambdas route source warnings, messages and offline warnings to the empty
        // handlers below.
        return new LicenseRenewalTask(offlineContent, userAgent, false, (List) streamKeys, (code, message) -> ignoreSourceWarning(code, message), message -> ignoreMessage(message), (code, message) -> ignoreOfflineWarning(code, message));
    }

    public static final Representation getRepresentation(DashManifest dashManifest, StreamKey streamKey) {
        return getStreamKeyPeriod(dashManifest, streamKey);
    }

    public static final Logger getLogger() {
        return logger;
    }

    // Warnings raised while renewing licenses are ignored
    private static final void ignoreOfflineWarning(OfflineWarningCode code, String message) {
    }

    private static final void ignoreSourceWarning(SourceWarningCode code, String message) {
    }

    private static final void ignoreMessage(String message) {
    }

    public static final int getGroupIndex(DashManifest dashManifest, StreamKey streamKey) {
        return getStreamKeyGroupIndex(dashManifest, streamKey);
    }

    public static final Object secondOf(Pair<?, ?> pair) {
        return secondValue(pair);
    }

    private static final <F, S> F firstValue(Pair<F, S> pair) {
        // A null pair yields null rather than throwing; secondValue behaves the same way.
        if (pair != null) {
            return pair.first;
        }
        return null;
    }

    private static final Representation getStreamKeyPeriod(DashManifest dashManifest, StreamKey streamKey) {
        // Resolves the period, then the adaptation set by groupIndex, then the representation by
        // streamIndex; an out-of-range group or stream index throws from the list lookup.
        Object obj = dashManifest.getPeriod(streamKey.periodIndex).adaptationSets.get(streamKey.groupIndex).representations.get(streamKey.streamIndex);
        Intrinsics.checkNotNullExpressionValue(obj, "getPeriod(streamKey.peri\u2026ns[streamKey.streamIndex]");
        return (Representation) obj;
    }

    /**
     * Public route to the no-op message handler; the message is discarded.
     */
    public static void handleMessage(String message) {
        ignoreMessage(message);
    }

    private static final int getStreamKeyGroupIndex(DashManifest dashManifest, StreamKey streamKey) {
        // Returns the type of the adaptation set addressed by the key's period and groupIndex;
        // streamIndex is not used.
        return dashManifest.getPeriod(streamKey.periodIndex).adaptationSets.get(streamKey.groupIndex).type;
    }

    private static final <F, S> S secondValue(Pair<F, S> pair) {
        if (pair != null) {
            return pair.second;
        }
        return null;
    }
}
