package com.solmenia.networking.model.yestv;

import android.support.v4.media.c_2;

import androidx.activity.result.d_2;

import yi.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds monthly and annual plan values as strings.
 */
@u_2(generateAdapter = true)
public final class CurrentPlan {
    public final String monthly;
    public final String annually;

    @Override
    public final String toString() {
        return d_2.b(c_2.c("CurrentPlan(monthly=").append(this.monthly).append(", annually="), this.annually, ')');
    }

    public CurrentPlan(String monthly, String annually) {
        this.monthly = monthly;
        this.annually = annually;
    }

    /**
     * equals compares both values; hashCode must stay consistent with it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrentPlan)) {
            return false;
        } else {
            CurrentPlan plan = (CurrentPlan) other;
            if (!Intrinsics.areEqual(this.monthly, plan.monthly)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.annually, plan.annually);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Requires both values to be non-null. Example: monthly "a" (hash 97) and annually "b"
        // (98) give 97*31 + 98 = 3105.
        int result = this.monthly.hashCode() * 31;
        return this.annually.hashCode() + result;
    }
}
