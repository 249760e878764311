/*
 * Turns a playback time and a requested tile size into a thumbnail result taken from a DASH
 * manifest's image adaptation set. createThumbnailFromManifest first checks the period index. It
 * then finds the first adaptation set of type 4 in that period, keeps its multi-segment
 * representations with an image MIME type, and checks that the time falls inside the period. From
 * those it picks the representation whose tile size is nearest the request, finds the segment
 * covering the time, resolves its URL through the caller's base-URL selector, and hands tile and
 * segment data to the ThumbnailGenerator. DashThumbnailUtils supplies the tile grid and the
 * period-range check.
 */
package com.bitmovin.player.core.dash.thumbnail;

import com.bitmovin.player.core.thumbnail.ThumbnailGenerator;
import com.bitmovin.player.core.thumbnail.ThumbnailSegmentData;
import com.bitmovin.player.core.thumbnail.ThumbnailTileData;
import com.bitmovin.player.core.util.Equality;
import com.bitmovin.player.core.util.Resolution;
import com.bitmovin.player.core.util.ResolutionKt;
import com.bitmovin.player.core.util.TimeUtils;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import com.google.android.exoplayer2.util.MimeTypes;

import kotlin.collections.CollectionsKt;

import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DashThumbnailSource {
    /**
     * Builds the thumbnail for every successful lookup; it is set once in the constructor and
     * never reassigned.
     */
    private final ThumbnailGenerator thumbnailFactory;

    public DashThumbnailSource(ThumbnailGenerator thumbnailGenerator) {
        Intrinsics.checkNotNullParameter(thumbnailGenerator, "thumbnailFactory");
        this.thumbnailFactory = thumbnailGenerator;
    }

    /**
     * Returns Failure with a message for a bad period index, a time outside the period, or no
     * usable image representation. Returns Success(null) when the period has no adaptation set of
     * type 4, so a missing thumbnail track is not an error. time is in seconds on the same scale
     * as periodStart below.
     */
    public final ThumbnailResult createThumbnailFromManifest(double time, Resolution resolution, DashManifest manifest, int periodIndex, Function1<? super List<BaseUrl>, String> selectBaseUrl) {
        Object closest;
        boolean isValidPeriodIndex;
        AdaptationSet imageAdaptationSet;
        Intrinsics.checkNotNullParameter(resolution, "requestedResolution");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(selectBaseUrl, "selectBaseUrl");
        // Valid indices run from 0 to getPeriodCount() - 1; anything else, including a negative
        // index, fails before the manifest is read further.
        if (periodIndex < 0 || periodIndex >= manifest.getPeriodCount()) {
            isValidPeriodIndex = false;
        } else {
            isValidPeriodIndex = true;
        }
        if (!isValidPeriodIndex) {
            return new ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: Invalid period index.");
        }
        Period period = manifest.getPeriod(periodIndex);
        Intrinsics.checkNotNullExpressionValue(period, "manifest.getPeriod(periodIndex)");
        // Only the first adaptation set with type 4 is used; later ones of that type are ignored.
        Iterator adaptationSetIterator = period.adaptationSets.iterator();
        while (true) {
            if (!adaptationSetIterator.hasNext()) {
                imageAdaptationSet = null;
                break;
            }
            Object next = adaptationSetIterator.next();
            if (((AdaptationSet) next).type == 4) {
                imageAdaptationSet = (AdaptationSet) next;
                break;
            }
        }
        if (imageAdaptationSet == null) {
            return new ThumbnailResult.Success(null);
        }
        Iterable representations = imageAdaptationSet.representations;
        Intrinsics.checkNotNullExpressionValue(representations, "imageAdaptationSet.representations");
        ArrayList multiSegmentRepresentations = new ArrayList();
        Iterator representationIterator = representations.iterator();
        while (representationIterator.hasNext()) {
            Object next = representationIterator.next();
            // A representation is kept only if it is multi-segment and its MIME type is an image.
            if (next instanceof Representation.MultiSegmentRepresentation) {
                multiSegmentRepresentations.add(next);
            }
        }
        // Second pass of the filter: representations whose format sampleMimeType is not an image
        // are dropped here.
        ArrayList imageRepresentations = new ArrayList();
        Iterator multiSegmentIterator = multiSegmentRepresentations.iterator();
        while (multiSegmentIterator.hasNext()) {
            Object next = multiSegmentIterator.next();
            if (MimeTypes.isImage(((Representation.MultiSegmentRepresentation) next).format.sampleMimeType)) {
                imageRepresentations.add(next);
            }
        }
        // Period duration in microseconds; it bounds both the period-range check and the segment
        // lookup.
        long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
        Long availabilityStartTime = manifest.availabilityStartTimeMs;
        // An availability start equal to the sentinel -9223372036854775807 is treated as absent,
        // so it adds 0 to the period start.
        if (!(availabilityStartTime.longValue() != -9223372036854775807L)) {
            availabilityStartTime = null;
        }
        // Period start in seconds; for example availabilityStartTimeMs 1000 and period startMs
        // 5000 give 1.0 + 5.0 = 6.0.
        double periodStart = (availabilityStartTime != null ? TimeUtils.millisToSeconds(availabilityStartTime.longValue()) : 0.0d) + TimeUtils.millisToSeconds(period.startMs);
        // This check runs before any representation is chosen, so an out-of-period time is
        // reported even when no image representation survived the filters.
        if (!DashThumbnailUtils.isTimeInPeriod(time, periodStart, periodDurationUs)) {
            return new ThumbnailResult.Failure(String.format("Unable to retrieve DASH image adaptation thumbnail: Requested time %s is not within a period.", Double.valueOf(time)));
        }
        // Pairs each representation with the size of a single tile: sprite width and height
        // divided by the grid's columns and rows with integer division, so a 1600x900 sprite in a
        // 10x5 grid gives 160x180.
        ArrayList candidates = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageRepresentations, 10));
        Iterator imageIterator = imageRepresentations.iterator();
        while (imageIterator.hasNext()) {
            Representation.MultiSegmentRepresentation imageRepresentation = (Representation.MultiSegmentRepresentation) imageIterator.next();
            Pair tileGrid = DashThumbnailUtils.getTileGrid(imageRepresentation);
            int columns = ((Number) tileGrid.getFirst()).intValue();
            int rows = ((Number) tileGrid.getSecond()).intValue();
            candidates.add(new Pair(new Resolution(imageRepresentation.format.width / columns, imageRepresentation.format.height / rows), imageRepresentation));
        }
        // Keeps the candidate with the smallest manhattanDistance to the requested resolution. The
        // strict comparison keeps the earliest candidate on ties, and an empty list leaves closest
        // null.
        Iterator candidateIterator = candidates.iterator();
        if (candidateIterator.hasNext()) {
            closest = candidateIterator.next();
            if (candidateIterator.hasNext()) {
                int closestDistance = ResolutionKt.manhattanDistance((Resolution) ((Pair) closest).getFirst(), resolution);
                do {
                    Object candidate = candidateIterator.next();
                    int distance = ResolutionKt.manhattanDistance((Resolution) ((Pair) candidate).getFirst(), resolution);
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
        Resolution tileResolution = (Resolution) pair.getFirst();
        Representation.MultiSegmentRepresentation multiSegmentRepresentation = (Representation.MultiSegmentRepresentation) pair.getSecond();
        // The segment is looked up by time relative to the period start, in microseconds; with
        // periodStart 6.0 and time 8.0 that is 2,000,000.
        long segmentNum = multiSegmentRepresentation.getSegmentNum(TimeUtils.secondsToMicros(time) - TimeUtils.secondsToMicros(periodStart), periodDurationUs);
        // Duration of the chosen segment, converted from microseconds to seconds.
        double segmentDuration = Equality.microsToSeconds(multiSegmentRepresentation.getDurationUs(segmentNum, -9223372036854775807L));
        // The segment start is moved back onto the absolute scale by adding periodStart, matching
        // the scale of time.
        double segmentStart = Equality.microsToSeconds(multiSegmentRepresentation.getTimeUs(segmentNum)) + periodStart;
        // The grid is parsed again for the chosen representation and yields the same columns and
        // rows used for tileResolution.
        Pair tileGrid = DashThumbnailUtils.getTileGrid(multiSegmentRepresentation);
        int columns = ((Number) tileGrid.getFirst()).intValue();
        int rows = ((Number) tileGrid.getSecond()).intValue();
        RangedUri segmentUrl = multiSegmentRepresentation.getSegmentUrl(segmentNum);
        ImmutableList baseUrls = multiSegmentRepresentation.baseUrls;
        Intrinsics.checkNotNullExpressionValue(baseUrls, "representation.baseUrls");
        // selectBaseUrl receives this representation's base URLs, and the string it returns is the
        // base against which the segment's RangedUri is resolved into the final URL.
        String url = segmentUrl.resolveUriString((String) ((Function1) selectBaseUrl).invoke(baseUrls));
        Intrinsics.checkNotNullExpressionValue(url, "representation\n         …representation.baseUrls))");
        // Success wraps whatever the generator returns for this time, tile layout and segment.
        return new ThumbnailResult.Success(this.thumbnailFactory.getThumbnail(time, new ThumbnailTileData(tileResolution, columns, rows), new ThumbnailSegmentData(segmentStart, segmentDuration, url)));
    }
}
