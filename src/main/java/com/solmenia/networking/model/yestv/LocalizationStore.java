/*
 * Immutable, versioned localization table. It maps an outer string key to inner maps, and each
 * inner map goes from a string key to a LocalizationEntry. LocalizationStoreJsonAdapter builds and
 * writes it. equals and hashCode combine version with the nested maps' own equality and hashing.
 */
package com.solmenia.networking.model.yestv;


import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocalizationStore {
    public final int version;
    public final Map<String, Map<String, LocalizationEntry>> localization;

    @Override
    public final String toString() {
        return new StringBuilder("LocalizationStore(version=").append(version).append(", localization=").append(localization)
                .append(')').toString();
    }

    @SuppressWarnings("unchecked")
    public LocalizationStore(int version, Map<String, ? extends Map<String, LocalizationEntry>> localization) {
        this.version = version;
        // The cast only drops the wildcard from the parameter type. The map passed in is stored as
        // the same object, not copied.
        this.localization = (Map<String, Map<String, LocalizationEntry>>) (Map) localization;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalizationStore)) {
            return false;
        }
        LocalizationStore store = (LocalizationStore) o;
        if (version != store.version) {
            return false;
        }
        if (!Intrinsics.areEqual(localization, store.localization)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // version*31 plus the map hash; for version 3 and an empty map this is 93 + 0 = 93.
        int result = Integer.hashCode(version) * 31;
        return localization.hashCode() + result;
    }
}
