/*
 * Helpers for TrackTypeCompositeLoader that classify a loader by primary track type and fold a
 * list of loaders into one buffer start or buffered position. Both folds skip each loader's marker
 * value and return that marker when no loader contributes, so an empty list also yields the
 * marker.
 */
package com.bitmovin.player.core.source;

import java.util.List;

import o9.m0_2;

public final class TrackTypeUtilsKt {
    /**
     * Only the two loader kinds checked here report a type, and anything else yields -1.
     */
    private static final int getPrimaryTrackType(m0_2 loader) {
        if (loader instanceof q9.h_2) {
            return ((q9.h_2) loader).getPrimaryTrackType();
        }
        if (loader instanceof u9.o_2) {
            return ((u9.o_2) loader).getPrimaryTrackType();
        }
        return -1;
    }

    // -9223372036854775807L marks an unset time
    private static final long computeMaxBufferStartPositionUs(List<? extends m0_2> list, long initial) {
        long result = initial;
        for (m0_2 loader : list) {
            long bufferStartPositionUs = loader.getBufferStartPositionUs();
            if (bufferStartPositionUs != -9223372036854775807L) {
                result = Math.max(result, bufferStartPositionUs);
            }
        }
        // Comparing with initial detects that no value was folded in. Example with initial
        // Long.MIN_VALUE: starts [unset, 3,000,000] give 3,000,000, while all-unset starts give
        // the unset marker.
        return result == initial ? -9223372036854775807L : result;
    }

    private static final long computeMinBufferedPositionUs(List<? extends m0_2> list, long initial) {
        long result = initial;
        for (m0_2 loader : list) {
            long bufferedPositionUs = loader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                result = Math.min(result, bufferedPositionUs);
            }
        }
        // Example with initial Long.MAX_VALUE: [4,000,000, Long.MIN_VALUE, 1,500,000] gives
        // 1,500,000, and a list holding only Long.MIN_VALUE gives Long.MIN_VALUE.
        return result == initial ? Long.MIN_VALUE : result;
    }

    public static final int trackTypeOf(m0_2 loader) {
        return getPrimaryTrackType(loader);
    }

    public static final long getMaxBufferStartPositionUs(List list, long initial) {
        return computeMaxBufferStartPositionUs(list, initial);
    }

    public static final long getMinBufferedPositionUs(List list, long initial) {
        return computeMinBufferedPositionUs(list, initial);
    }
}
