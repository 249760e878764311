/*
 * Holds a plan's monthly and annually strings, with value-style equals, hashCode and toString.
 * equals compares both fields null-safely through Intrinsics.areEqual, but hashCode calls
 * hashCode() on both, so it needs both non-null.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurrentPlan {
    public final String monthly;
    public final String annually;

    @Override
    public final String toString() {
        return new StringBuilder("CurrentPlan(monthly=").append(this.monthly).append(", annually=").append(this.annually).append(')').toString();
    }

    public CurrentPlan(String monthly, String annually) {
        this.monthly = monthly;
        this.annually = annually;
    }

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

    /**
     * Worked example: monthly "a" (hash 97) and annually "b" (hash 98) give 97 * 31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        int result = this.monthly.hashCode() * 31;
        return this.annually.hashCode() + result;
    }
}
