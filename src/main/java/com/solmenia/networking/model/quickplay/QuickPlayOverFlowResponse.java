/*
 * Holds a response made of a Header and a list of LiveEvent items; the list arrives under the JSON
 * key "data", and both fields may be null. QuickPlayOverFlowResponseJsonAdapter builds it through
 * the constructor below, and equals, hashCode and toString all use the same two fields.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayOverFlowResponse {
    public final Header header;
    public final List<LiveEvent> liveEvents;

    public QuickPlayOverFlowResponse(Header header, @Json(name = "data") List<LiveEvent> liveEvents) {
        this.header = header;
        this.liveEvents = liveEvents;
    }

    public final QuickPlayOverFlowResponse copy(Header header, @Json(name = "data") List<LiveEvent> liveEvents) {
        return new QuickPlayOverFlowResponse(header, liveEvents);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickPlayOverFlowResponse)) {
            return false;
        }
        QuickPlayOverFlowResponse quickPlayOverFlowResponse = (QuickPlayOverFlowResponse) obj;
        return Intrinsics.areEqual(this.header, quickPlayOverFlowResponse.header) && Intrinsics.areEqual(this.liveEvents, quickPlayOverFlowResponse.liveEvents);
    }

    @Override
    public int hashCode() {
        Header header = this.header;
        // Each field is folded as hash*31 + next, and a null field counts as 0. For example, a
        // null header with an empty list gives 0*31 + 1 = 1, because an empty List hashes to 1.
        int hashCode = (header == null ? 0 : header.hashCode()) * 31;
        List<LiveEvent> list = this.liveEvents;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuickPlayOverFlowResponse(header=" + this.header + ", liveEvents=" + this.liveEvents + ')';
    }
}
