/*
 * Immutable pair of a SelectPlan and a CurrentPlan, both required by PromoCardImagesJsonAdapter;
 * equality and hashing defer to those two types' own equals and hashCode.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PromoCardImages {
    public final SelectPlan selectPlan;
    public final CurrentPlan currentPlan;

    @Override
    public final String toString() {
        return "PromoCardImages(selectPlan=" + selectPlan + ", currentPlan=" + currentPlan + ')';
    }

    public PromoCardImages(SelectPlan selectPlan, CurrentPlan currentPlan) {
        this.selectPlan = selectPlan;
        this.currentPlan = currentPlan;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromoCardImages)) return false;
        PromoCardImages that = (PromoCardImages) o;
        if (!Intrinsics.areEqual(selectPlan, that.selectPlan)) return false;
        if (!Intrinsics.areEqual(currentPlan, that.currentPlan)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on both fields, so both must be non-null; the result is 31 *
        // selectPlan.hashCode() + currentPlan.hashCode().
        int result = selectPlan.hashCode();
        result = 31 * result + currentPlan.hashCode();
        return result;
    }
}
