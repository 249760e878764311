/*
 * Immutable holder for four optional tallies: score, errors, hits and runs. Equality covers all
 * four values, so two instances match when each pair of counts is equal or both counts are null.
 */
package com.solmenia.networking.model.scores;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TotalScore {

    public final Integer score;

    public final Integer errors;

    public final Integer hits;

    public final Integer runs;

    /**
     * Every count may be null; the constructor stores each one as given.
     */
    public TotalScore(Integer score, Integer errors, Integer hits, Integer runs) {
        this.score = score;
        this.errors = errors;
        this.hits = hits;
        this.runs = runs;
    }

    @Override
    public final String toString() {
        return "TotalScore(score=" + this.score + ", errors=" + this.errors + ", hits=" + this.hits + ", runs=" + this.runs + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalScore)) {
            return false;
        }
        TotalScore other = (TotalScore) obj;
        return Intrinsics.areEqual(this.score, other.score) && Intrinsics.areEqual(this.errors, other.errors) && Intrinsics.areEqual(this.hits, other.hits) && Intrinsics.areEqual(this.runs, other.runs);
    }

    /**
     * Folds the four counts with multiplier 31, treating null as 0; for example, score 1 with the
     * rest null gives 1·31·31·31 = 29791, and all null gives 0.
     */
    @Override
    public final int hashCode() {
        return ((((this.score == null ? 0 : this.score.hashCode()) * 31 + (this.errors == null ? 0 : this.errors.hashCode())) * 31 + (this.hits == null ? 0 : this.hits.hashCode())) * 31 + (this.runs == null ? 0 : this.runs.hashCode()));
    }
}
