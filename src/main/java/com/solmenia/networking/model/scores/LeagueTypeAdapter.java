package com.solmenia.networking.model.scores;

import yi.j0_2;
import yi.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps league strings to and from League.
 */
public final class LeagueTypeAdapter {
    @o_2
    private final League fromJson(String value) {
        League.Companion.getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        
        League[] leagues = League.values();
        int count = leagues.length;

        for (int i = 0; i < count; ++i) {
            League it = leagues[i];
            if (Intrinsics.areEqual(it.getValue(), value)) {
                return it;
            }
        }

        return null;
    }

    @j0_2
    private final String toJson(League value) {
        return value.getValue();
    }
}
