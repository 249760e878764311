package com.bitmovin.player.core.dash.thumbnail;

import com.bitmovin.player.core.thumbnail.ThumbnailGenerator;
import com.bitmovin.player.core.thumbnail.ThumbnailSegmentData;
import com.bitmovin.player.core.thumbnail.ThumbnailTileData;
import com.bitmovin.player.core.util.Equality;
import com.bitmovin.player.core.util.Resolution;
import com.bitmovin.player.core.util.ResolutionKt;
import com.bitmovin.player.core.util.TimeUtils;

import com.google.common.collect.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import na.u_2;

import no.m_2;

import s9.a_2;
import s9.b_2;
import s9.c_2;
import s9.g_2;
import s9.i_2;
import s9.j_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DashThumbnailSource {
    private final ThumbnailGenerator thumbnailFactory;

    public DashThumbnailSource(ThumbnailGenerator thumbnailGenerator) {
        Intrinsics.checkNotNullParameter(thumbnailGenerator, "thumbnailFactory");
        this.thumbnailFactory = thumbnailGenerator;
    }

    /**
     * Uses the first image adaptation set of the period. Returns Failure for a bad period index, a
     * time outside the period, or no usable representation. Returns Success(null) when the period
     * has no image adaptation set.
     */
    public final ThumbnailResult createThumbnailFromManifest(double time, Resolution resolution, c_2 manifest, int periodIndex, Function1<? super List<b_2>, String> selectBaseUrl) {
        Object closest;
        boolean isValidPeriodIndex;
        a_2 imageAdaptationSet;
        Intrinsics.checkNotNullParameter(resolution, "requestedResolution");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(selectBaseUrl, "selectBaseUrl");
        if (periodIndex < 0 || periodIndex >= manifest.c()) {
            isValidPeriodIndex = false;
        } else {
            isValidPeriodIndex = true;
        }
        if (!isValidPeriodIndex) {
            return new ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: Invalid period index.");
        }
        g_2 period = manifest.b(periodIndex);
        Intrinsics.checkNotNullExpressionValue(period, "manifest.getPeriod(periodIndex)");
        Iterator adaptationSetIterator = period.c.iterator();
        while (true) {
            if (!adaptationSetIterator.hasNext()) {
                imageAdaptationSet = null;
                break;
            }
            Object next = adaptationSetIterator.next();
            // Only the first adaptation set with type 4 is used; later ones are ignored.
            if (((a_2) next).b == 4) {
                imageAdaptationSet = (a_2) next;
                break;
            }
        }
        if (imageAdaptationSet == null) {
            return new ThumbnailResult.Success(null);
        }
        Iterable representations = imageAdaptationSet.c;
        Intrinsics.checkNotNullExpressionValue(representations, "imageAdaptationSet.representations");
        ArrayList multiSegmentRepresentations = new ArrayList();
        Iterator representationIterator = representations.iterator();
        while (representationIterator.hasNext()) {
            Object next = representationIterator.next();
            // A representation is kept only if it is multi-segment and u_2.l accepts its format.r.
            if (next instanceof j_2.a_2) {
                multiSegmentRepresentations.add(next);
            }
        }
        ArrayList imageRepresentations = new ArrayList();
        Iterator multiSegmentIterator = multiSegmentRepresentations.iterator();
        while (multiSegmentIterator.hasNext()) {
            Object next = multiSegmentIterator.next();
            if (u_2.l(((j_2.a_2) next).format.r)) {
                imageRepresentations.add(next);
            }
        }
        long periodDurationUs = manifest.e(periodIndex);
        Long availabilityStartTime = manifest.a;
        // This sentinel marks an unset availability start, in which case the period start is
        // measured from 0.
        if (!(availabilityStartTime.longValue() != -9223372036854775807L)) {
            availabilityStartTime = null;
        }
        // Worked example: availability start 1,000,000 ms plus period start 30,000 ms gives 1000 +
        // 30 = 1030 s.
        double periodStart = (availabilityStartTime != null ? TimeUtils.millisToSeconds(availabilityStartTime.longValue()) : 0.0d) + TimeUtils.millisToSeconds(period.b);
        if (!DashThumbnailUtils.isTimeInPeriod(time, periodStart, periodDurationUs)) {
            return new ThumbnailResult.Failure(a0.b_2.b(new Object[]{Double.valueOf(time)}, 1, "Unable to retrieve DASH image adaptation thumbnail: Requested time %s is not within a period.", "format(this, *args)"));
        }
        ArrayList candidates = new ArrayList(m_2.O(imageRepresentations, 10));
        Iterator imageIterator = imageRepresentations.iterator();
        while (imageIterator.hasNext()) {
            j_2.a_2 imageRepresentation = (j_2.a_2) imageIterator.next();
            Pair tileGrid = DashThumbnailUtils.getTileGrid(imageRepresentation);
            int columns = ((Number) tileGrid.h).intValue();
            int rows = ((Number) tileGrid.i).intValue();
            // Tile size is the image size divided by the grid. A 1600x900 image in a 10x5 grid
            // gives 160x180 tiles. Integer division truncates any remainder.
            candidates.add(new Pair(new Resolution(imageRepresentation.format.x / columns, imageRepresentation.format.y / rows), imageRepresentation));
        }
        // The nearest tile resolution by Manhattan distance wins, and the first candidate is kept
        // on ties.
        Iterator candidateIterator = candidates.iterator();
        if (candidateIterator.hasNext()) {
            closest = candidateIterator.next();
            if (candidateIterator.hasNext()) {
                int closestDistance = ResolutionKt.manhattanDistance((Resolution) ((Pair) closest).h, resolution);
                do {
                    Object candidate = candidateIterator.next();
                    int distance = ResolutionKt.manhattanDistance((Resolution) ((Pair) candidate).h, resolution);
                    if (closestDistance > distance) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (candidateIterator.hasNext());
            }
        } else {
            closest = null;
        }
        Pair pair = (Pair) closest;
        if (pair == null) {
            return new ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: No valid representation in image adaptation.");
        }
        Resolution tileResolution = (Resolution) pair.h;
        j_2.a_2 multiSegmentRepresentation = (j_2.a_2) pair.i;
        // The segment is looked up with time relative to the period start, in microseconds.
        // segmentStart then adds periodStart back to give an absolute time.
        long segmentNum = multiSegmentRepresentation.getSegmentNum(TimeUtils.secondsToMicros(time) - TimeUtils.secondsToMicros(periodStart), periodDurationUs);
        double segmentDuration = Equality.microsToSeconds(multiSegmentRepresentation.getDurationUs(segmentNum, -9223372036854775807L));
        double segmentStart = Equality.microsToSeconds(multiSegmentRepresentation.getTimeUs(segmentNum)) + periodStart;
        Pair tileGrid = DashThumbnailUtils.getTileGrid(multiSegmentRepresentation);
        int columns = ((Number) tileGrid.h).intValue();
        int rows = ((Number) tileGrid.i).intValue();
        i_2 segmentUrl = multiSegmentRepresentation.getSegmentUrl(segmentNum);
        t_2 baseUrls = multiSegmentRepresentation.baseUrls;
        Intrinsics.checkNotNullExpressionValue(baseUrls, "representation.baseUrls");
        // The segment URL is resolved against whichever base URL selectBaseUrl picks from the
        // representation's list.
        String url = segmentUrl.b((String) ((Function1) selectBaseUrl).invoke(baseUrls));
        Intrinsics.checkNotNullExpressionValue(url, "representation\n         …representation.baseUrls))");
        return new ThumbnailResult.Success(this.thumbnailFactory.getThumbnail(time, new ThumbnailTileData(tileResolution, columns, rows), new ThumbnailSegmentData(segmentStart, segmentDuration, url)));
    }
}
