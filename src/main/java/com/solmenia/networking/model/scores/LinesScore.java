/*
 * Immutable value class for one line-score entry: four optional Integer counters and a required
 * int score, with equality and hashing over all five fields. Moshi code generation supplies its
 * adapter, LinesScoreJsonAdapter.
 */
package com.solmenia.networking.model.scores;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LinesScore {
    public final Integer period;
    public final Integer inning;
    public final Integer shots;
    public final Integer teamFouls;
    /**
     * Primitive, so it always holds a value; the JSON adapter rejects input where score is absent
     * or null.
     */
    public final int score;

    public LinesScore(Integer period, Integer inning, Integer shots, Integer teamFouls, int score) {
        this.period = period;
        this.inning = inning;
        this.shots = shots;
        this.teamFouls = teamFouls;
        this.score = score;
    }

    @Override
    public String toString() {
        return "LinesScore(period=" + this.period + ", inning=" + this.inning + ", shots=" + this.shots + ", teamFouls=" + this.teamFouls + ", score=" + this.score + ')';
    }

    /**
     * The boxed fields compare by value through areEqual, where two nulls count as equal; score
     * compares as a primitive.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinesScore)) {
            return false;
        } else {
            LinesScore linesScore = (LinesScore) other;
            if (!Intrinsics.areEqual(this.period, linesScore.period)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inning, linesScore.inning)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shots, linesScore.shots)) {
                return false;
            } else if (!Intrinsics.areEqual(this.teamFouls, linesScore.teamFouls)) {
                return false;
            } else {
                return this.score == linesScore.score;
            }
        }
    }

    /**
     * A null field contributes 0, and the running value is multiplied by 31 before the next field
     * is added. With period 1, the other counters null and score 0, the steps give 31, 961, 29791
     * and 923521, and adding 0 returns 923521; with all four counters null and score 5 the result
     * is 5.
     */
    @Override
    public int hashCode() {
        Integer field = this.period;
        int hash = (field == null ? 0 : this.period.hashCode()) * 31;
        field = this.inning;
        int next = (hash + (field == null ? 0 : this.inning.hashCode())) * 31;
        field = this.shots;
        hash = (next + (field == null ? 0 : this.shots.hashCode())) * 31;
        field = this.teamFouls;
        next = (hash + (field == null ? 0 : this.teamFouls.hashCode())) * 31;
        return next + Integer.hashCode(this.score);
    }
}
