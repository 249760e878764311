/*
 * Wraps one favourites request message as the top-level JSON body, under the key
 * "AddOrRemoveFavouritesRequestMessage" given by the @Json name. The object is immutable, refuses
 * a null message, and compares and hashes by that message alone.
 */
package com.solmenia.networking.model.evergent;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AddOrRemoveFavouritesRequest {
    public final AddOrRemoveFavouritesRequestMessage addOrRemoveFavouritesRequestMessage;

    @Override
    public String toString() {
        return new StringBuilder("AddOrRemoveFavouritesRequest(addOrRemoveFavouritesRequestMessage=")
                .append(this.addOrRemoveFavouritesRequestMessage).append(')').toString();
    }

    public AddOrRemoveFavouritesRequest(
            @Json(name = "AddOrRemoveFavouritesRequestMessage") AddOrRemoveFavouritesRequestMessage addOrRemoveFavouritesRequestMessage) {
        Intrinsics.checkNotNullParameter(addOrRemoveFavouritesRequestMessage, "addOrRemoveFavouritesRequestMessage");
        this.addOrRemoveFavouritesRequestMessage = addOrRemoveFavouritesRequestMessage;
    }

    /**
     * Returns a new wrapper around the given message and leaves this one unchanged. The same null
     * check applies.
     */
    public final AddOrRemoveFavouritesRequest copy(
            @Json(name = "AddOrRemoveFavouritesRequestMessage") AddOrRemoveFavouritesRequestMessage addOrRemoveFavouritesRequestMessage) {
        Intrinsics.checkNotNullParameter(addOrRemoveFavouritesRequestMessage, "addOrRemoveFavouritesRequestMessage");
        return new AddOrRemoveFavouritesRequest(addOrRemoveFavouritesRequestMessage);
    }

    /**
     * Equal only to another wrapper whose message compares equal, using the message's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOrRemoveFavouritesRequest)) {
            return false;
        }
        AddOrRemoveFavouritesRequest that = (AddOrRemoveFavouritesRequest) other;
        if (!Intrinsics.areEqual(this.addOrRemoveFavouritesRequestMessage, that.addOrRemoveFavouritesRequestMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the message's hash directly, which the constructor's null check makes possible. It
     * agrees with equals because both depend on the message alone.
     */
    @Override
    public int hashCode() {
        return this.addOrRemoveFavouritesRequestMessage.hashCode();
    }
}
