package com.bitmovin.player.core.download2;

import com.bitmovin.player.offline.service.BitmovinDownloadState;

import zo.Intrinsics;

public final class DownloadStateComparator {

    public static final DownloadStateComparator INSTANCE = new DownloadStateComparator();

    private DownloadStateComparator() {
    }

    /**
     * Two states are the same download when both their content and their track identifier are
     * equal. All other fields are ignored.
     */
    public static final boolean isSameDownload(BitmovinDownloadState state, BitmovinDownloadState other) {
        Intrinsics.f(state, "<this>");
        Intrinsics.f(other, "other");
        return Intrinsics.a(state.getOfflineContent(), other.getOfflineContent()) && Intrinsics.a(state.getTrackIdentifier(), other.getTrackIdentifier());
    }
}
