/*
 * Moshi adapter methods that turn a location string into a TeamLocationType by matching it against
 * each constant's getValue, and write a constant back as that same string, so "away" round-trips
 * to AWAY and back.
 */
package com.solmenia.networking.model.scores;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import kotlin.jvm.internal.Intrinsics;

public final class TeamLocationTypeAdapter {

    @FromJson
    private final TeamLocationType fromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        TeamLocationType[] values = TeamLocationType.values();
        // The match is exact and case-sensitive, so "Away" finds no constant.
        for (TeamLocationType teamLocationType : values) {
            if (Intrinsics.areEqual(teamLocationType.getValue(), str)) {
                return teamLocationType;
            }
        }
        // Unknown values fall back to HOME.
        return TeamLocationType.HOME;
    }

    @ToJson
    private final String toJson(TeamLocationType teamLocationType) {
        return teamLocationType.getValue();
    }
}
