/*
 * Moshi adapter methods that convert a league to and from its JSON string by comparing the string
 * against each league's value.
 */
package com.solmenia.networking.model.scores;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueTypeAdapter {
    /**
     * Unlike the event status adapter, an unmatched string yields null rather than a default
     * league; a null argument throws before the scan.
     */
    @FromJson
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

    @ToJson
    private final String toJson(League value) {
        return value.getValue();
    }
}
