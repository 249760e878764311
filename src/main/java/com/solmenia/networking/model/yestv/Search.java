/*
 * Immutable value for a search endpoint: a base URL, default parameters and a count. It has
 * field-wise equals, hashCode and toString, and SearchJsonAdapter requires all three keys when
 * reading it.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Search {
    public final String baseURL;
    public final String defaultParams;
    public final int count;
    
    /**
     * Folds the fields as 31·(31·h(baseURL) + h(defaultParams)) + count. For example, string
     * hashes 1 and 2 with count 3 give 31·33 + 3 = 1026. Both strings must be non-null.
     */
    @Override
    public final int hashCode() {
        return 31 * (31 * this.baseURL.hashCode() + this.defaultParams.hashCode()) + Integer.hashCode(this.count);
    }
    
    @Override
    public final String toString() {
        return "Search(baseURL=" + this.baseURL + ", defaultParams=" + this.defaultParams + ", count=" + this.count + ')';
    }

    public Search(String baseURL, String defaultParams, int count) {
        this.baseURL = baseURL;
        this.defaultParams = defaultParams;
        this.count = count;
    }

    @Override
    public final boolean equals(Object choice) {
        if (this == choice) return true;
        if (!(choice instanceof Search)) return false;
        Search other = (Search) choice;
        if (!Intrinsics.areEqual(this.baseURL, other.baseURL)) return false;
        if (!Intrinsics.areEqual(this.defaultParams, other.defaultParams)) return false;
        // count is a primitive int, so it is compared with != rather than with areEqual.
        if (this.count != other.count) return false;
        return true;
    }
}
