/*
 * Immutable value holding two nullable string lists, dt and reg, compared and hashed by content.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Appliesif {
    public final List<String> dt;
    public final List<String> reg;

    @Override
    public final String toString() {
        return new StringBuilder("Appliesif(dt=").append(this.dt).append(", reg=").append(this.reg).append(')').toString();
    }

    public Appliesif(List<String> dt, List<String> reg) {
        this.dt = dt;
        this.reg = reg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Appliesif)) {
            return false;
        }
        Appliesif appliesif = (Appliesif) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a list as unequal.
        return Intrinsics.areEqual(this.dt, appliesif.dt) && Intrinsics.areEqual(this.reg, appliesif.reg);
    }

    @Override
    public final int hashCode() {
        List<String> dt = this.dt;
        int i = 0;
        // A null list contributes 0, matching equals; for example, a dt hash of 2 with a null reg
        // gives 2 * 31 + 0 = 62.
        int hashCode = (dt != null ? dt.hashCode() : 0) * 31;
        List<String> reg = this.reg;
        if (reg != null) {
            i = reg.hashCode();
        }
        return hashCode + i;
    }
}
