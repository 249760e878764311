/*
 * Immutable pair of two strings, en and es, which LocalizationEntryJsonAdapter requires both of
 * when reading. Equality and hashing cover both fields.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocalizationEntry {
    public final String en;
    public final String es;

    @Override
    public final String toString() {
        return new StringBuilder("LocalizationEntry(en=").append(en).append(", es=").append(es).append(')').toString();
    }

    public LocalizationEntry(String en, String es) {
        this.en = en;
        this.es = es;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the fields one by one with Kotlin's null-safe areEqual.
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalizationEntry)) {
            return false;
        }
        LocalizationEntry entry = (LocalizationEntry) o;
        if (!Intrinsics.areEqual(en, entry.en)) {
            return false;
        }
        if (!Intrinsics.areEqual(es, entry.es)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the en hash*31 plus the es hash. Both strings must be non-null, which
        // LocalizationEntryJsonAdapter enforces for entries it reads.
        int result = en.hashCode() * 31;
        return es.hashCode() + result;
    }
}
