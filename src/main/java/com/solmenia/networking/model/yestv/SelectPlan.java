/*
 * Immutable pair of monthly and annually strings with field-wise equality. SelectPlanJsonAdapter
 * requires both keys, and RegularCardImages holds one instance as its selectPlan.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SelectPlan {
    public final String monthly;
    public final String annually;
    
    @Override
    public final String toString() {
        return "SelectPlan(monthly=" + this.monthly + ", annually=" + this.annually + ')';
    }

    public SelectPlan(String monthly, String annually) {
        this.monthly = monthly;
        this.annually = annually;
    }

    @Override
    public final boolean equals(Object choice) {
        if (this == choice) return true;
        if (!(choice instanceof SelectPlan)) return false;
        SelectPlan other = (SelectPlan) choice;
        if (!Intrinsics.areEqual(this.monthly, other.monthly)) return false;
        if (!Intrinsics.areEqual(this.annually, other.annually)) return false;
        return true;
    }
    
    /**
     * Computes 31·h(monthly) + h(annually); for example, hashes 1 and 4 give 35. Both fields must
     * be non-null here.
     */
    @Override
    public final int hashCode() {
        return 31 * this.monthly.hashCode() + this.annually.hashCode();
    }
}
