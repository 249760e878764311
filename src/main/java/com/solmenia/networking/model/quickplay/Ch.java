package com.solmenia.networking.model.quickplay;

import androidx.activity.result.d_2;

import android.support.v4.media.c_2;

import yi.p_2;
import yi.u_2;

import kotlin.jvm.internal.Intrinsics;

@u_2(generateAdapter = true)
public final class Ch {
    public final String channelSpec;
    public final String exId;

    @Override
    public final String toString() {
        return d_2.b(c_2.c("Ch(cs=").append(this.channelSpec).append(", exID="), this.exId, ')');
    }

    /**
     * The second argument maps to the JSON key "ex_id".
     */
    public Ch(String channelSpec, @p_2(name = "ex_id") String exId) {
        this.channelSpec = channelSpec;
        this.exId = exId;
    }

    /**
     * Builds a new instance from the arguments only, not from this one's fields.
     */
    public final Ch copy(String channelSpec, @p_2(name = "ex_id") String exId) {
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
        // Nulls count as 0. For example, both fields null gives 0, and with only exId null the
        // result is 31 × channelSpec's hash.
        String string = this.channelSpec;
        int n = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.exId;
        return n + (string2 != null ? string2.hashCode() : 0);
    }
}
