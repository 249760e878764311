/*
 * Immutable wrapper around one GetFavouritesResponseMessage, bound to the JSON key
 * GetFavouritesResponseMessage by the @Json annotation. The constructor and copy refuse null, so
 * hashCode can call the field directly. equals and hashCode both depend on that single field.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class GetFavourites {
    public final GetFavouritesResponseMessage getFavouritesResponseMessage;


    /**
     * Intrinsics throws when the message is null; the adapter also guards against null while
     * reading, so a parsed instance never reaches this with null.
     */
    public GetFavourites(@Json(name = "GetFavouritesResponseMessage") GetFavouritesResponseMessage getFavouritesResponseMessage) {
        super();
        Intrinsics.checkNotNullParameter(getFavouritesResponseMessage, "getFavouritesResponseMessage");
        this.getFavouritesResponseMessage = getFavouritesResponseMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetFavourites(getFavouritesResponseMessage=").append(getFavouritesResponseMessage).append(')').toString();
    }

    /**
     * Returns a new wrapper and leaves this instance as it was.
     */
    public final GetFavourites copy(@Json(name = "GetFavouritesResponseMessage") GetFavouritesResponseMessage getFavouritesResponseMessage) {
        Intrinsics.checkNotNullParameter(getFavouritesResponseMessage, "getFavouritesResponseMessage");
        return new GetFavourites(getFavouritesResponseMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetFavourites)) {
            return false;
        }
        GetFavourites favourites = (GetFavourites) other;
        if (!Intrinsics.areEqual(getFavouritesResponseMessage, favourites.getFavouritesResponseMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return getFavouritesResponseMessage.hashCode();
    }

}
