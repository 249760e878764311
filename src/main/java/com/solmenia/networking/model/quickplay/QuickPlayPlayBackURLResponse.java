/*
 * Holds a response that pairs a Header with one QuickPlaySignedPlayBackResponse under the JSON key
 * "data"; either field may be null. It has the same shape as QuickPlayOverFlowResponse but holds a
 * single object instead of a list, and QuickPlayPlayBackURLResponseJsonAdapter builds it through
 * the constructor.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayPlayBackURLResponse {
    public final QuickPlaySignedPlayBackResponse data;
    public final Header header;

    /**
     * The parameters come header first, then data, while the fields are declared data first.
     * equals, hashCode and toString follow the constructor order.
     */
    public QuickPlayPlayBackURLResponse(Header header, @Json(name = "data") QuickPlaySignedPlayBackResponse data) {
        this.header = header;
        this.data = data;
    }

    public final QuickPlayPlayBackURLResponse copy(Header header, @Json(name = "data") QuickPlaySignedPlayBackResponse data) {
        return new QuickPlayPlayBackURLResponse(header, data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickPlayPlayBackURLResponse)) {
            return false;
        }
        QuickPlayPlayBackURLResponse quickPlayPlayBackURLResponse = (QuickPlayPlayBackURLResponse) obj;
        return Intrinsics.areEqual(this.header, quickPlayPlayBackURLResponse.header) && Intrinsics.areEqual(this.data, quickPlayPlayBackURLResponse.data);
    }

    @Override
    public int hashCode() {
        Header header = this.header;
        // For example, a null header and null data give 0*31 + 0 = 0, the same hash as any other
        // pair of nulls.
        int hashCode = (header == null ? 0 : header.hashCode()) * 31;
        QuickPlaySignedPlayBackResponse quickPlaySignedPlayBackResponse = this.data;
        return hashCode + (quickPlaySignedPlayBackResponse != null ? quickPlaySignedPlayBackResponse.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuickPlayPlayBackURLResponse(header=" + this.header + ", data=" + this.data + ')';
    }
}
