package com.solmenia.networking.model.evergent;

import android.support.v4.media.c_2;

import yi.p_2;
import yi.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response body holding one message. The message may be null because nothing here checks it.
 */
@u_2(generateAdapter = true)
public final class GetPkgsAndProdsWithPromosResponse {

    public final GetPkgsAndProdsWithPromosResponseMessage pkgsAndProdsResponseMessage;

    /**
     * The JSON key differs from the field name, and the adapter writes and matches exactly this
     * string.
     */
    public GetPkgsAndProdsWithPromosResponse(@p_2(name = "GetPkgsAndProdsWithPromosResponseMessage") GetPkgsAndProdsWithPromosResponseMessage pkgsAndProdsResponseMessage) {
        this.pkgsAndProdsResponseMessage = pkgsAndProdsResponseMessage;
    }

    @Override
    public final String toString() {
        return c_2.c("GetPkgsAndProdsWithPromosResponse(getPkgsAndProdsWithPromosResponseMessage=").append(pkgsAndProdsResponseMessage)
                .append(')').toString();
    }

    /**
     * Returns a fresh instance that holds only the given message.
     */
    public final GetPkgsAndProdsWithPromosResponse copy(@p_2(name = "GetPkgsAndProdsWithPromosResponseMessage") GetPkgsAndProdsWithPromosResponseMessage message) {
        return new GetPkgsAndProdsWithPromosResponse(message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPkgsAndProdsWithPromosResponse)) {
            return false;
        }
        GetPkgsAndProdsWithPromosResponse response = (GetPkgsAndProdsWithPromosResponse) o;
        if (!Intrinsics.areEqual(pkgsAndProdsResponseMessage, response.pkgsAndProdsResponseMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetPkgsAndProdsWithPromosResponseMessage message = this.pkgsAndProdsResponseMessage;
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return message == null ? 0 : message.hashCode();
    }
}
