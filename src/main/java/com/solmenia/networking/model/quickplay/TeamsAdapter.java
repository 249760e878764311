/*
 * Lets Moshi read a Franchise from a JSON integer through Franchise.Companion.fromValue and write
 * it back as getValue().
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class TeamsAdapter {
    @FromJson
    private final Franchise fromJson(int value) {
        return Franchise.Companion.fromValue(value);
    }
    @ToJson
    private final int toJson(Franchise teams) {
        return teams.getValue();
    }
}
