/*
 * Checks whether a period's key of the same kind as the given key equals it: a playlist key is
 * compared with the period's playlist key and a source key with its source key, while any other
 * key, null included, yields false.
 */
package com.bitmovin.player.core.source;

public final class MediaPeriodIdKt {
    public static final boolean matchesPeriodId(MediaPeriodInfo mediaPeriodInfo, MediaSourceKey mediaSourceKey) {
        MediaSourceKey periodKey;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPeriodInfo, "<this>");
        if (mediaSourceKey instanceof MediaSourceKey.PlaylistKey) {
            periodKey = mediaPeriodInfo.getPlaylistKey();
        } else {
            if (!(mediaSourceKey instanceof MediaSourceKey.SourceKey)) {
                return false;
            }
            periodKey = mediaPeriodInfo.getSourceKey();
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(periodKey, mediaSourceKey);
    }
}
