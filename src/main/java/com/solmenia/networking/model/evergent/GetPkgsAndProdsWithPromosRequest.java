package com.solmenia.networking.model.evergent;

import android.support.v4.media.c_2;

import yi.p_2;
import yi.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request body holding one message that may be null: the constructor takes it as is, and equals
 * and hashCode both allow null.
 */
@u_2(generateAdapter = true)
public final class GetPkgsAndProdsWithPromosRequest {

    public final GetPkgsAndProdsWithPromosRequestMessage pkgsAndProdsRequestMessage;

    /**
     * The JSON key is the capitalised type name, not the field name. The adapter writes and
     * matches this same string.
     */
    public GetPkgsAndProdsWithPromosRequest(@p_2(name = "GetPkgsAndProdsWithPromosRequestMessage")
                                                    GetPkgsAndProdsWithPromosRequestMessage pkgsAndProdsRequestMessage) {
        this.pkgsAndProdsRequestMessage = pkgsAndProdsRequestMessage;
    }

    @Override
    public final String toString() {
        return c_2.c("GetPkgsAndProdsWithPromosRequest(getPkgsAndProdsWithPromosRequestMessage=").append(pkgsAndProdsRequestMessage).append(')')
                .toString();
    }

    /**
     * Builds a new instance from the argument alone; nothing is carried over from this one.
     */
    public final GetPkgsAndProdsWithPromosRequest copy(@p_2(name = "GetPkgsAndProdsWithPromosRequestMessage") GetPkgsAndProdsWithPromosRequestMessage message) {
        return new GetPkgsAndProdsWithPromosRequest(message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPkgsAndProdsWithPromosRequest)) {
            return false;
        }
        GetPkgsAndProdsWithPromosRequest request = (GetPkgsAndProdsWithPromosRequest) o;
        if (!Intrinsics.areEqual(pkgsAndProdsRequestMessage, request.pkgsAndProdsRequestMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetPkgsAndProdsWithPromosRequestMessage message = this.pkgsAndProdsRequestMessage;
        // A null message hashes to 0, so two requests with null messages are equal and hash alike.
        return message == null ? 0 : message.hashCode();
    }
}
