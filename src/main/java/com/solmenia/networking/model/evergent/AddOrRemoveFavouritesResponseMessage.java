/*
 * Holds the result of a favourites add or remove call: a response code, an optional message and an
 * optional list of failure entries. Instances are immutable and compare all three fields with
 * null-aware equality. The constructor checks nothing. Its JSON adapter is what makes responseCode
 * required on reading.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AddOrRemoveFavouritesResponseMessage {

    public final String responseCode;

    public final String message;

    /**
     * May be null when the response has no failure list. It is kept apart from an empty list, and
     * the two do not compare equal.
     */
    public final List<FailureMessage> failureMessage;

    @Override
    public String toString() {
        return new StringBuilder("AddOrRemoveFavouritesResponseMessage(responseCode=").append(this.responseCode)
                .append(", message=").append(this.message).append(", failureMessage=").append(this.failureMessage).append(')').toString();
    }

    /**
     * Stores the arguments exactly as given. The list is the caller's own object, so changing it
     * later changes this message too.
     */
    public AddOrRemoveFavouritesResponseMessage(String responseCode, String message, List<FailureMessage> failureMessage) {
        this.responseCode = responseCode;
        this.message = message;
        this.failureMessage = failureMessage;
    }

    /**
     * Compares the fields in order and stops at the first mismatch. areEqual treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOrRemoveFavouritesResponseMessage)) {
            return false;
        }
        AddOrRemoveFavouritesResponseMessage that = (AddOrRemoveFavouritesResponseMessage) other;
        if (!Intrinsics.areEqual(this.responseCode, that.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureMessage, that.failureMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three hashes with the multiplier 31 and counts a null message or list as 0.
     * Example: responseCode "A" (hash 65) with both others null gives 65, then 31*65 = 2015, then
     * 31*2015 = 62465.
     */
    @Override
    public int hashCode() {
        int result = this.responseCode.hashCode();
        String str = this.message;
        int hashCode = str == null ? 0 : str.hashCode();
        result = (31 * result) + hashCode;
        List<FailureMessage> list = this.failureMessage;
        result = (31 * result) + (list == null ? 0 : list.hashCode());
        return result;
    }
}
