/*
 * Immutable holder for two optional strings, periodTitle and gameTime, with value-based equality
 * and hashing.
 */
package com.solmenia.networking.model.scores;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LiveStatus {
    public final String periodTitle;
    public final String gameTime;

    public LiveStatus(String periodTitle, String gameTime) {
        this.periodTitle = periodTitle;
        this.gameTime = gameTime;
    }

    @Override
    public String toString() {
        return "LiveStatus(periodTitle=" + this.periodTitle + ", gameTime=" + this.gameTime + ')';
    }

    /**
     * Each field compares by value through areEqual, where two nulls count as equal, so two
     * instances with both fields null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveStatus)) {
            return false;
        } else {
            LiveStatus liveStatus = (LiveStatus) other;
            if (!Intrinsics.areEqual(this.periodTitle, liveStatus.periodTitle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.gameTime, liveStatus.gameTime);
            }
        }
    }

    /**
     * A null field contributes 0: with both fields null the hash is 0, and with only gameTime set
     * it is just gameTime's hash, because 0 * 31 adds nothing.
     */
    @Override
    public int hashCode() {
        String field = this.periodTitle;
        int hash = (field == null ? 0 : this.periodTitle.hashCode()) * 31;
        field = this.gameTime;
        return hash + (field == null ? 0 : this.gameTime.hashCode());
    }
}
