package com.bitmovin.player.core.source;

import java.util.ArrayList;
import java.util.List;

import k8.q0_2;

import o9.s0_2;

public final class SourceListKt {
    public static final List<q0_2> toViewNodeList(s0_2 group) {
        // Copies the first group.h entries of group.k in index order into a new list, so later
        // changes to the group do not show in it; h of zero gives an empty list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "<this>");
        int length = group.h;
        ArrayList<q0_2> arrayList = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(group.k[i]);
        }
        return arrayList;
    }
}
