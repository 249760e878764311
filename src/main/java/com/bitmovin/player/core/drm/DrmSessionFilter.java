package com.bitmovin.player.core.drm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

public final class DrmSessionFilter {
    /**
     * Keeps the scheme data of initData that match uuid and carry data, in index order.
     * The result is empty when none match.
     */
    private static final List<com.google.android.exoplayer2.drm.DrmInitData.SchemeData> filterSchemeData(com.google.android.exoplayer2.drm.DrmInitData initData, UUID uuid) {
        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, initData.schemeDataCount);
        ArrayList<com.google.android.exoplayer2.drm.DrmInitData.SchemeData> allSchemeData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            allSchemeData.add(initData.get(index));
        }
        ArrayList<com.google.android.exoplayer2.drm.DrmInitData.SchemeData> matchingSchemeData = new ArrayList<>();
        for (com.google.android.exoplayer2.drm.DrmInitData.SchemeData schemeData : allSchemeData) {
            if (schemeData.matches(uuid) && schemeData.data != null) {
                matchingSchemeData.add(schemeData);
            }
        }
        return CollectionsKt.toList(matchingSchemeData);
    }

    /**
     * The returned list is raw-typed but holds only com.google.android.exoplayer2.drm.DrmInitData.SchemeData entries.
     */
    public static final List getSchemeData(com.google.android.exoplayer2.drm.DrmInitData drmInitData, UUID uuid) {
        return filterSchemeData(drmInitData, uuid);
    }
}
