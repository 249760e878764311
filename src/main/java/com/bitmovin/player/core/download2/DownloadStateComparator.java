/*
 * Decides whether two download states refer to the same download, ignoring their progress or
 * status.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.offline.service.BitmovinDownloadState;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStateComparator {

    public static final DownloadStateComparator INSTANCE = new DownloadStateComparator();

    private DownloadStateComparator() {
    }

    public static final boolean isSameDownload(BitmovinDownloadState state, BitmovinDownloadState other) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Both the offline content and the track identifier must be equal; no other field of
        // either state is compared.
        return Intrinsics.areEqual(state.getOfflineContent(), other.getOfflineContent()) && Intrinsics.areEqual(state.getTrackIdentifier(), other.getTrackIdentifier());
    }
}
