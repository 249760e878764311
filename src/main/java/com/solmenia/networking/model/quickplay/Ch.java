/*
 * Immutable pair of strings, channelSpec and exId, with value equality. equals and hashCode
 * compare both fields and treat null as an ordinary value.
 */
package com.solmenia.networking.model.quickplay;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Ch {
    public final String channelSpec;
    public final String exId;

    @Override
    public final String toString() {
        // The labels cs and exID differ from the field names.
        return new StringBuilder("Ch(cs=").append(this.channelSpec).append(", exID=").append(this.exId).append(')').toString();
    }

    public Ch(String channelSpec, @Json(name = "ex_id") String exId) {
        this.channelSpec = channelSpec;
        this.exId = exId;
    }

    /**
     * Takes both values as arguments; nothing is carried over from this instance.
     */
    public final Ch copy(String channelSpec, @Json(name = "ex_id") String exId) {
        return new Ch(channelSpec, exId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ch)) {
            return false;
        }
        Ch ch = (Ch) other;
        if (!Intrinsics.areEqual(this.channelSpec, ch.channelSpec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exId, ch.exId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.channelSpec;
        // A null field hashes as 0, so Ch(null, null) gives 0. Otherwise the result is 31 *
        // hash(channelSpec) + hash(exId).
        int n = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.exId;
        return n + (string2 != null ? string2.hashCode() : 0);
    }
}
