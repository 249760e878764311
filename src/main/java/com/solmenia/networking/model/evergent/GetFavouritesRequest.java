/*
 * Wraps a single required GetFavouritesRequestMessage so that it serializes under the JSON key
 * GetFavouritesRequestMessage. The constructor and copy both reject null, so equals and hashCode
 * can rely on the field always being set. GetFavouritesRequestJsonAdapter builds and writes
 * instances.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetFavouritesRequest {
    public final GetFavouritesRequestMessage getFavouritesRequestMessage;

    @Override
    public final String toString() {
        return new StringBuilder("GetFavouritesRequest(getFavouritesRequestMessage=")
                .append(getFavouritesRequestMessage).append(')').toString();
    }

    /**
     * The Json annotation maps the capitalised JSON key onto this lower-camel field. A null
     * argument fails before anything is assigned.
     */
    public GetFavouritesRequest(@Json(name = "GetFavouritesRequestMessage") GetFavouritesRequestMessage getFavouritesRequestMessage) {
        Intrinsics.checkNotNullParameter(getFavouritesRequestMessage, "getFavouritesRequestMessage");
        this.getFavouritesRequestMessage = getFavouritesRequestMessage;
    }

    public final GetFavouritesRequest copy(@Json(name = "GetFavouritesRequestMessage") GetFavouritesRequestMessage getFavouritesRequestMessage) {
        Intrinsics.checkNotNullParameter(getFavouritesRequestMessage, "getFavouritesRequestMessage");
        return new GetFavouritesRequest(getFavouritesRequestMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetFavouritesRequest)) {
            return false;
        }
        GetFavouritesRequest request = (GetFavouritesRequest) o;
        return Intrinsics.areEqual(getFavouritesRequestMessage, request.getFavouritesRequestMessage);
    }

    @Override
    public final int hashCode() {
        // Hashes the field without a null guard, which holds because neither the constructor nor
        // copy accepts null.
        return getFavouritesRequestMessage.hashCode();
    }
}
