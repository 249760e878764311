/*
 * Wraps one favourites response message as the top-level JSON body, under the key
 * "AddOrRemoveFavouritesResponseMessage" given by the @Json name. The object is immutable, refuses
 * a null message, and compares and hashes by that message alone.
 */
package com.solmenia.networking.model.evergent;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AddOrRemoveFavouritesResponse {

    public final AddOrRemoveFavouritesResponseMessage addOrRemoveFavouritesResponseMessage;

    @Override
    public String toString() {
        return new StringBuilder("AddOrRemoveFavouritesResponse(addOrRemoveFavouritesResponseMessage=")
                .append(this.addOrRemoveFavouritesResponseMessage).append(')').toString();
    }

    public AddOrRemoveFavouritesResponse(
            @Json(name = "AddOrRemoveFavouritesResponseMessage") AddOrRemoveFavouritesResponseMessage addOrRemoveFavouritesResponseMessage) {
        Intrinsics.checkNotNullParameter(addOrRemoveFavouritesResponseMessage, "addOrRemoveFavouritesResponseMessage");
        this.addOrRemoveFavouritesResponseMessage = addOrRemoveFavouritesResponseMessage;
    }

    /**
     * Returns a new wrapper around the given message and leaves this one unchanged. The same null
     * check applies.
     */
    public final AddOrRemoveFavouritesResponse copy(
            @Json(name = "AddOrRemoveFavouritesResponseMessage") AddOrRemoveFavouritesResponseMessage addOrRemoveFavouritesResponseMessage) {
        Intrinsics.checkNotNullParameter(addOrRemoveFavouritesResponseMessage, "addOrRemoveFavouritesResponseMessage");
        return new AddOrRemoveFavouritesResponse(addOrRemoveFavouritesResponseMessage);
    }

    /**
     * Equal only to another wrapper whose message compares equal, using the message's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOrRemoveFavouritesResponse)) {
            return false;
        }
        AddOrRemoveFavouritesResponse that = (AddOrRemoveFavouritesResponse) other;
        if (!Intrinsics.areEqual(this.addOrRemoveFavouritesResponseMessage, that.addOrRemoveFavouritesResponseMessage)) {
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
        return this.addOrRemoveFavouritesResponseMessage.hashCode();
    }
}
