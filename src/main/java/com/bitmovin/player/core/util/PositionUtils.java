/*
 * Resolves a time position: a given value is shifted by the provider's offset, e.g. offset 5000
 * plus 200 gives 5200, while null falls back to getCurrentTime.
 */
package com.bitmovin.player.core.util;

public final class PositionUtils {
    public static final long resolvePosition(TimeProvider timeProvider, Long l) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider, "<this>");
        if (l != null) {
            return timeProvider.getOffset() + l.longValue();
        }
        return timeProvider.getCurrentTime();
    }
}
