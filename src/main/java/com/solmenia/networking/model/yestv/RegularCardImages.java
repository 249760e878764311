/*
 * Immutable value holding the select-plan and current-plan image sets. It has field-by-field
 * equality and a matching hash, and RegularCardImagesJsonAdapter decodes and encodes it.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RegularCardImages {
    public final SelectPlan selectPlan;
    public final CurrentPlan currentPlan;
    
    @Override
    public final String toString() {
        return "RegularCardImages(selectPlan=" + this.selectPlan + ", currentPlan=" + this.currentPlan + ')';
    }

    public RegularCardImages(SelectPlan selectPlan, CurrentPlan currentPlan) {
        this.selectPlan = selectPlan;
        this.currentPlan = currentPlan;
    }

    @Override
    public final boolean equals(Object choice) {
        if (this == choice) return true;
        if (!(choice instanceof RegularCardImages)) return false;
        RegularCardImages other = (RegularCardImages) choice;
        if (!Intrinsics.areEqual(this.selectPlan, other.selectPlan)) return false;
        if (!Intrinsics.areEqual(this.currentPlan, other.currentPlan)) return false;
        return true;
    }
    
    /**
     * Combines the two field hashes as 31·a + b; for example, hashes 2 and 5 give 67. Both fields
     * must be non-null here, which the JSON adapter enforces when decoding.
     */
    @Override
    public final int hashCode() {
        return 31 * this.selectPlan.hashCode() + this.currentPlan.hashCode();
    }
}
