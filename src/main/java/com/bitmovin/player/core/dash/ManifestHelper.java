package com.bitmovin.player.core.dash;

import java.util.ArrayList;

import s9.o_2;

public final class ManifestHelper {
    // Creates a copy of the manifest with the given UTC timing element.
    public static s9.c_2 withUtcTiming(s9.c_2 manifest, o_2 utcTiming) {
        // Periods are shared with the source manifest, not copied. Only the list holding them is
        // new.
        ArrayList<s9.g_2> newPeriods = new ArrayList<>();

        for (int i = 0; i < manifest.c(); i++) {
            // Copy period by shallow copy
            s9.g_2 newPeriod = manifest.b(i);
            newPeriods.add(newPeriod);
        }

        // The UTC timing argument is the only value that does not come from the source manifest.
        return new s9.c_2(
                manifest.a,
                manifest.b,
                manifest.c,
                manifest.d,
                manifest.e,
                manifest.f,
                manifest.g,
                manifest.h,
                manifest.l,
                utcTiming,
                manifest.j,
                manifest.k,
                newPeriods);
    }
}
