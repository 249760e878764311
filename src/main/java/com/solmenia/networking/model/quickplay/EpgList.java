/*
 * Immutable wrapper around a list of Airing entries with value-based equals and hashCode, marked
 * for a Moshi-generated adapter.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EpgList {
    public final List<Airing> airing;

    public EpgList(List<Airing> airing) {
        this.airing = airing;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("EpgList(airing=");
        sb2.append(this.airing);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpgList)) {
            return false;
        }
        EpgList epgList = (EpgList) object;
        // Equality is List equality, so the same airings in a different order make two EpgList
        // values unequal.
        return Intrinsics.areEqual(this.airing, epgList.airing);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hash, which combines the element hashes in order.
        return this.airing.hashCode();
    }
}
