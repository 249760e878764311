/*
 * Holds the list of TvProvider entries that is read from and written to JSON by
 * TveAuthenticationJsonAdapter, with value-based equals, hashCode and toString over that one list.
 */
package com.solmenia.networking.model.yestv;



import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TveAuthentication {
    public final List<TvProvider> tvProviders;

    public TveAuthentication(List<TvProvider> list) {
        this.tvProviders = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TveAuthentication)) {
            return false;
        }
        TveAuthentication tveAuthentication = (TveAuthentication) obj;
        // areEqual is null-tolerant and otherwise defers to List.equals, which compares elements
        // pairwise in order.
        if (!Intrinsics.areEqual((Object) this.tvProviders, (Object) tveAuthentication.tvProviders)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tvProviders.hashCode();
    }

    public final String toString() {
        return new StringBuilder("TveAuthentication(tvProviders=").append(this.tvProviders).append(')').toString();
    }
}
