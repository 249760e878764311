/*
 * Copies every Format of a TrackGroup into a new list in index order, so an empty group yields an
 * empty list.
 */
package com.bitmovin.player.core.source;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.TrackGroup;

public final class SourceListKt {
    public static final List<Format> toViewNodeList(TrackGroup group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "<this>");
        int length = group.length;
        // The list is presized to the group length, so it does not need to grow during the copy.
        ArrayList<Format> arrayList = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(group.getFormat(i));
        }
        return arrayList;
    }
}
