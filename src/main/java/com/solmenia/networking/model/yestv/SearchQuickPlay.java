/*
 * Immutable holder of five optional string parameters for a QuickPlay search: cty, reg, pageSize,
 * st and client. Any field may be null, because SearchQuickPlayJsonAdapter leaves absent keys
 * null. To handle this, equals compares fields with the null-aware areEqual, and hashCode maps a
 * null field to 0.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SearchQuickPlay {
    public final String cty;
    public final String reg;
    /**
     * Kept as a String like the other four fields, and read and written through the same String
     * adapter.
     */
    public final String pageSize;
    public final String st;
    public final String client;
    
    @Override
    public final String toString() {
        return "SearchQuickPlay(cty=" + this.cty + ", reg=" + this.reg + ", pageSize=" + this.pageSize + ", st=" + this.st + ", client=" + this.client + ')';
    }

    public SearchQuickPlay(String cty, String reg, String pageSize, String st, String client) {
        this.cty = cty;
        this.reg = reg;
        this.pageSize = pageSize;
        this.st = st;
        this.client = client;
    }

    @Override
    public final boolean equals(Object choice) {
        if (this == choice) return true;
        if (!(choice instanceof SearchQuickPlay)) return false;
        SearchQuickPlay other = (SearchQuickPlay) choice;
        if (!Intrinsics.areEqual(this.cty, other.cty)) return false;
        if (!Intrinsics.areEqual(this.reg, other.reg)) return false;
        if (!Intrinsics.areEqual(this.pageSize, other.pageSize)) return false;
        if (!Intrinsics.areEqual(this.st, other.st)) return false;
        if (!Intrinsics.areEqual(this.client, other.client)) return false;
        return true;
    }
    
    /**
     * Uses a 31-multiplier fold in which a null field counts as 0. For example, if only cty is set
     * with hash h, the result is 31⁴·h = 923521·h, and an all-null instance hashes to 0. The
     * arithmetic wraps on int overflow.
     */
    @Override
    public final int hashCode() {
        int ctyHash = (this.cty == null ? 0 : this.cty.hashCode());
        int regHash = (this.reg == null ? 0 : this.reg.hashCode());
        int pageSizeHash = (this.pageSize == null ? 0 : this.pageSize.hashCode());
        int stHash = (this.st == null ? 0 : this.st.hashCode());
        int clientHash = (this.client == null ? 0 : this.client.hashCode());
        return 31 * (31 * (31 * (31 * ctyHash + regHash) + pageSizeHash) + stHash) + clientHash;
    }
}
