/*
 * Immutable pair of a list of per-period line scores and a total, with value-based equality and
 * hashing over both fields.
 */
package com.solmenia.networking.model.scores;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LinesScores {
    public final List<LinesScore> linescore;
    public final TotalScore total;

    public LinesScores(List<LinesScore> linescore, TotalScore total) {
        this.linescore = linescore;
        this.total = total;
    }

    @Override
    public String toString() {
        return "LinesScores(linescore=" + this.linescore + ", total=" + this.total + ')';
    }

    /**
     * The list compares element by element through List.equals, so two lists with the same entries
     * in the same order are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinesScores)) {
            return false;
        } else {
            LinesScores linesScores = (LinesScores) other;
            if (!Intrinsics.areEqual(this.linescore, linesScores.linescore)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.total, linesScores.total);
            }
        }
    }

    /**
     * Both fields are dereferenced without a null check, so hashing an instance built with a null
     * list or a null total throws NullPointerException; instances produced by the JSON adapter
     * always have both fields set.
     */
    @Override
    public int hashCode() {
        int hash = this.linescore.hashCode();
        return hash * 31 + this.total.hashCode();
    }
}
