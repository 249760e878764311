/*
 * Holds a favourites reply: the Favourites payload, a responseCode string and a list of
 * FailureMessage entries, any of which may be null because nothing here checks them. equals
 * compares the three fields in order with null-safe equality. hashCode combines the same fields
 * with the usual multiplier of 31, so messages with equal values hash alike.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetFavouritesResponseMessage {
    public final Favourites favourites;
    public final String responseCode;
    public final List<FailureMessage> failureMessage;

    @Override
    public final String toString() {
        return new StringBuilder("GetFavouritesResponseMessage(favourites=")
                .append(favourites).append(", responseCode=").append(responseCode)
                .append(", failureMessage=").append(failureMessage).append(')').toString();
    }

    /**
     * Stores the arguments as given, with no null checks. The list reference is kept as passed
     * rather than copied.
     */
    public GetFavouritesResponseMessage(@Json(name = "favourites") Favourites favourites,
                                        String responseCode,
                                        List<FailureMessage> failureMessage) {
        this.favourites = favourites;
        this.responseCode = responseCode;
        this.failureMessage = failureMessage;
    }

    public final GetFavouritesResponseMessage copy(@Json(name = "favourites") Favourites favourites,
                                                   String responseCode,
                                                   List<FailureMessage> failureMessage) {
        return new GetFavouritesResponseMessage(favourites, responseCode, failureMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetFavouritesResponseMessage)) {
            return false;
        }
        GetFavouritesResponseMessage message = (GetFavouritesResponseMessage) o;
        if (!Intrinsics.areEqual(favourites, message.favourites)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseCode, message.responseCode)) {
            return false;
        }
        // Reached only when favourites and responseCode match. The list comparison relies on
        // List.equals, which compares element by element.
        return Intrinsics.areEqual(failureMessage, message.failureMessage);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0. For example, favourites null, responseCode "0" (hash 48) and
        // failureMessage null give ((0*31)+48)*31+0 = 1488.
        int result = (favourites == null ? 0 : favourites.hashCode()) * 31;
        result = (result + (responseCode == null ? 0 : responseCode.hashCode())) * 31;
        return result + (failureMessage != null ? failureMessage.hashCode() : 0);
    }
}
