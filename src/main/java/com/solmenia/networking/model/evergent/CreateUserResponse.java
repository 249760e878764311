/*
 * Immutable response wrapper around a single non-null CreateUserResponseMessage, which is read
 * from and written to the JSON key "CreateUserResponseMessage". equals, hashCode and toString all
 * delegate to that message.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true has Moshi use the generated CreateUserResponseJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
public final class CreateUserResponse {
    public final CreateUserResponseMessage createUserResponseMessage;

    /**
     * This null check is the invariant hashCode relies on when it calls the message directly.
     */
    public CreateUserResponse(@Json(name = "CreateUserResponseMessage") CreateUserResponseMessage createUserResponseMessage) {
        Intrinsics.checkNotNullParameter(createUserResponseMessage, "createUserResponseMessage");
        this.createUserResponseMessage = createUserResponseMessage;
    }

    /**
     * Returns a new instance around the given message and leaves this one unchanged.
     */
    public final CreateUserResponse copy(@Json(name = "CreateUserResponseMessage") CreateUserResponseMessage createUserResponseMessage) {
        Intrinsics.checkNotNullParameter(createUserResponseMessage, "createUserResponseMessage");
        return new CreateUserResponse(createUserResponseMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateUserResponse)) {
            return false;
        } else {
            CreateUserResponse response = (CreateUserResponse)other;
            if (!Intrinsics.areEqual(this.createUserResponseMessage, response.createUserResponseMessage) ) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.createUserResponseMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreateUserResponse(createUserResponseMessage=").append(this.createUserResponseMessage).append(')').toString();
    }
}
