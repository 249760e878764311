package com.bitmovin.player.core.drm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import no.q_2;
import no.y_2;

public final class DrmSessionFilter {
    /**
     * Keeps the entries of initData.h for which b(uuid) holds and l is non-null, in index order.
     * The result is empty when none match.
     */
    private static final List<p8.f_2.b_2> filterSchemeData(p8.f_2 initData, UUID uuid) {
        ep.g_2 indices = f.c_2.H(0, initData.k);
        ArrayList<p8.f_2.b_2> allSchemeData = new ArrayList<>(no.m_2.O(indices, 10));
        y_2 iterator = indices.iterator();
        while (((ep.h_2) iterator).j) {
            int index = iterator.b();
            allSchemeData.add(initData.h[index]);
        }
        ArrayList<p8.f_2.b_2> matchingSchemeData = new ArrayList<>();
        for (p8.f_2.b_2 schemeData : allSchemeData) {
            if (schemeData.b(uuid) && schemeData.l != null) {
                matchingSchemeData.add(schemeData);
            }
        }
        return q_2.K0(matchingSchemeData);
    }

    /**
     * The returned list is raw-typed but holds only p8.f_2.b_2 entries.
     */
    public static final List getSchemeData(p8.f_2 drmInitData, UUID uuid) {
        return filterSchemeData(drmInitData, uuid);
    }
}
