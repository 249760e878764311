/*
 * Lookup helpers for thumbnail tracks. getThumbnail binary-searches a track's thumbnail list for
 * one covering a time in seconds, and selectClosestAdaptation picks the adaptive track whose
 * resolution is nearest a requested one. The search needs the list sorted by start time; a time no
 * thumbnail covers gives null. When two neighbouring thumbnails share a boundary, the earlier one
 * is returned.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.util.Resolution;
import com.bitmovin.player.core.util.ResolutionKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailSearch {
    /**
     * A null track, or a track whose getThumbnails() returns null, yields null without searching.
     */
    private static final Thumbnail findThumbnail(ThumbnailTrack thumbnailTrack, final double time) {
        if ((thumbnailTrack != null ? thumbnailTrack.getThumbnails() : null) == null) {
            return null;
        }
        List<Thumbnail> thumbnails = thumbnailTrack.getThumbnails();
        // Orders a thumbnail relative to the requested time: 0 if it covers the time
        final class ThumbnailTimeComparator extends Lambda<Integer> implements Function1<Thumbnail, Integer> {
            public ThumbnailTimeComparator() {
                super(1);
            }

            @Override
            public final Integer invoke(Thumbnail thumbnail) {
                // A thumbnail starting after the time ranks above it (1), so the search moves
                // left. One ending before it ranks below (-1), so the search moves right. Both
                // bounds count as covering.
                if (thumbnail.getStart() > time || thumbnail.getEnd() < time) {
                    return Integer.valueOf(thumbnail.getStart() > time ? 1 : -1);
                }
                return 0;
            }
        }
        ThumbnailTimeComparator comparator = new ThumbnailTimeComparator();
        // Binary search over indices 0 to size - 1. For an empty list high is -1, so the loop
        // exits at once with index -1 and the method returns null.
        int low = 0;
        int size = thumbnails.size();
        Intrinsics.checkNotNullParameter(thumbnails, "<this>");
        java.util.Objects.checkFromToIndex(0, size, thumbnails.size());
        int high = size - 1;
        int index;
        while (true) {
            if (low > high) {
                // A negative index marks a miss; only its sign is used afterwards.
                index = -(low + 1);
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int intValue = ((Number) comparator.invoke(thumbnails.get(mid))).intValue();
            if (intValue < 0) {
                low = mid + 1;
            } else if (intValue > 0) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (index >= 0) {
            return selectThumbnail(index, thumbnailTrack.getThumbnails(), time);
        }
        return null;
    }

    private static final Thumbnail selectThumbnail(int index, List<Thumbnail> list, double time) {
        Thumbnail thumbnail;
        // Binary search may land on the later of two thumbnails that both cover a boundary time.
        // With [0,5], [5,10], [10,15] and time 5, the search hits index 1, and since [0,5] ends at
        // 5 the earlier one is returned. Only one step back is checked.
        if (index > 0 && list.get(index - 1).getEnd() >= time) {
            thumbnail = list.get(index - 1);
        } else {
            thumbnail = list.get(index);
        }
        return thumbnail;
    }

    public static final Thumbnail getThumbnail(ThumbnailTrack thumbnailTrack, double time) {
        return findThumbnail(thumbnailTrack, time);
    }

    public static final ThumbnailTrack selectClosestAdaptation(List<? extends ThumbnailTrack> list, Resolution resolution) {
        return findClosestAdaptation(list, resolution);
    }

    /**
     * Tracks that are not AdaptiveThumbnailTrack are left out of the distance comparison and can
     * only come back through the first-element fallback.
     */
    private static final ThumbnailTrack findClosestAdaptation(List<? extends ThumbnailTrack> list, Resolution resolution) {
        ThumbnailTrack thumbnailTrack;
        ArrayList adaptiveTracks = new ArrayList();
        for (Object next : list) {
            if (next instanceof ThumbnailTrack.AdaptiveThumbnailTrack) {
                adaptiveTracks.add(next);
            }
        }
        // Picks the adaptive track with the smallest Manhattan distance to the requested
        // resolution. The strict comparison keeps the first on ties. With no adaptive track, the
        // result is the whole list's first element or null.
        Iterator iterator = adaptiveTracks.iterator();
        if (!iterator.hasNext()) {
            thumbnailTrack = null;
        } else {
            Object closest = iterator.next();
            if (!iterator.hasNext()) {
                thumbnailTrack = (ThumbnailTrack.AdaptiveThumbnailTrack) closest;
            } else {
                int closestDistance = ResolutionKt.manhattanDistance(((ThumbnailTrack.AdaptiveThumbnailTrack) closest).getResolution(), resolution);
                do {
                    Object candidate = iterator.next();
                    int distance = ResolutionKt.manhattanDistance(((ThumbnailTrack.AdaptiveThumbnailTrack) candidate).getResolution(), resolution);
                    if (closestDistance > distance) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (iterator.hasNext());
                thumbnailTrack = (ThumbnailTrack.AdaptiveThumbnailTrack) closest;
            }
        }
        if (thumbnailTrack == null) {
            return CollectionsKt.firstOrNull(list);
        }
        return thumbnailTrack;
    }
}
