/*
 * Immutable record of one match: away team, home team and start time, all as strings. It has
 * field-wise equality and hashing and is marked for a Moshi-generated adapter.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SimpleBetMatch {
    public final String awayTeam;
    public final String homeTeam;
    /**
     * Kept as a plain String, and this class does no date parsing or validation on it.
     */
    public final String startTime;
    
    /**
     * Folds as 31·(31·h(awayTeam) + h(homeTeam)) + h(startTime). For example, hashes 1, 2 and 3
     * give 31·33 + 3 = 1026. All three fields must be non-null.
     */
    @Override
    public final int hashCode() {
        return 31 * (31 * this.awayTeam.hashCode() + this.homeTeam.hashCode()) + this.startTime.hashCode();
    }
    
    /**
     * The labels use snake_case such as away_team rather than the field names, so the printed text
     * differs from the Java identifiers.
     */
    @Override
    public final String toString() {
        return "SimpleBetMatch(away_team=" + this.awayTeam + ", home_team=" + this.homeTeam + ", start_time=" + this.startTime + ')';
    }

    public SimpleBetMatch(String awayTeam, String homeTeam, String startTime) {
        this.awayTeam = awayTeam;
        this.homeTeam = homeTeam;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object choice) {
        if (this == choice) return true;
        if (!(choice instanceof SimpleBetMatch)) return false;
        SimpleBetMatch other = (SimpleBetMatch) choice;
        if (!Intrinsics.areEqual(this.awayTeam, other.awayTeam)) return false;
        if (!Intrinsics.areEqual(this.homeTeam, other.homeTeam)) return false;
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) return false;
        return true;
    }
}
