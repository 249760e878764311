/*
 * Static helpers for DashThumbnailSource: one reads a representation's thumbnail tile grid from
 * its essential properties, and one tests whether a time in seconds lies within a period. The
 * public methods delegate straight to private implementations.
 */
package com.bitmovin.player.core.dash.thumbnail;

import com.bitmovin.player.core.parser.DimensionParser;
import com.bitmovin.player.core.util.Equality;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import kotlin.jvm.internal.Intrinsics;

public final class DashThumbnailUtils {
    /**
     * A descriptor counts as a tile-grid property only when its schemeIdUri exactly equals one of
     * these two strings.
     */
    private static final List<String> THUMBNAIL_SCHEME_IDS = CollectionsKt.listOf(new String[]{"http://dashif.org/thumbnail_tile", "http://dashif.org/guidelines/thumbnail_tile"});

    private static final boolean checkTimeInPeriod(double time, double periodStart, long periodDurationUs) {
        // Both bounds are inclusive, and a period duration equal to -9223372036854775807 drops the
        // upper bound. With periodStart 10.0 and a duration of 30,000,000 µs, times from 10.0 to
        // 40.0 pass.
        return time >= periodStart && (periodDurationUs == -9223372036854775807L || time <= Equality.microsToSeconds(periodDurationUs) + periodStart);
    }

    private static final Pair<Integer, Integer> parseTileGrid(Representation representation) {
        int columns;
        int rows;
        Object matchingProperty;
        Iterable essentialProperties = representation.essentialProperties;
        Intrinsics.checkNotNullExpressionValue(essentialProperties, "essentialProperties");
        String value = null;
        Iterator iterator = essentialProperties.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                matchingProperty = null;
                break;
            }
            Object next = iterator.next();
            // Only the first matching essential property is read; any later match is ignored.
            if (THUMBNAIL_SCHEME_IDS.contains(((Descriptor) next).schemeIdUri)) {
                matchingProperty = next;
                break;
            }
        }
        Descriptor descriptor = (Descriptor) matchingProperty;
        if (descriptor != null) {
            value = descriptor.value;
        }
        if (value != null) {
            // Columns come from the first parsed part and rows from the last. Integer.parseInt
            // throws NumberFormatException if either is not a decimal integer, and a null parse
            // result falls back to 1 for both.
            List<String> parts = DimensionParser.parseDimensions(value);
            if (parts != null) {
                columns = Integer.parseInt(CollectionsKt.first(parts));
            } else {
                columns = 1;
            }
            if (parts != null) {
                rows = Integer.parseInt(CollectionsKt.last(parts));
            } else {
                rows = 1;
            }
            return new Pair<>(Integer.valueOf(columns), Integer.valueOf(rows));
        }
        // No tile-grid property, or one with a null value, means a 1x1 grid in which the whole
        // image is one tile.
        return new Pair<>(1, 1);
    }

    public static final Pair<Integer, Integer> getTileGrid(Representation representation) {
        return parseTileGrid(representation);
    }

    public static final boolean isTimeInPeriod(double time, double periodStart, long periodDurationUs) {
        return checkTimeInPeriod(time, periodStart, periodDurationUs);
    }
}
