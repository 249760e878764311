/*
 * Immutable pair of nullable strings, dt and iar, with value-based equals and hashCode, read and
 * written by DiarJsonAdapter.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Diar {
    public final String dt;
    public final String iar;

    public Diar(String dt, String iar) {
        this.dt = dt;
        this.iar = iar;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Diar(dt=");
        sb2.append(this.dt);
        sb2.append(", iar=");
        sb2.append(this.iar);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Diar)) {
            return false;
        }
        Diar diar = (Diar) object;
        return !Intrinsics.areEqual(this.dt, diar.dt) ? false : Intrinsics.areEqual(this.iar, diar.iar);
    }

    @Override
    public final int hashCode() {
        String str = this.dt;
        int dtHash = str == null ? 0 : str.hashCode();
        str = this.iar;
        int iarHash = str == null ? 0 : str.hashCode();
        // With dt null and iar "a", the hash is 0 * 31 + 97 = 97. Swapping the two values gives 97
        // * 31 + 0 = 3007, so field order matters.
        return dtHash * 31 + iarHash;
    }
}
