/*
 * Immutable request wrapper around a single non-null CreateUserRequestMessage, which is serialized
 * under the JSON key "CreateUserRequestMessage". equals, hashCode and toString all delegate to
 * that message.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * CreateUserRequest model to transfer data.
 */
@JsonClass(generateAdapter = true)
public final class CreateUserRequest {
    public final CreateUserRequestMessage createUserRequestMessage;

    /**
     * Rejecting a null message here is what lets hashCode call the message directly without a null
     * check.
     */
    public CreateUserRequest(@Json(name = "CreateUserRequestMessage") CreateUserRequestMessage createUserRequestMessage){
        Intrinsics.checkNotNullParameter(createUserRequestMessage, "createUserRequestMessage");
        this.createUserRequestMessage = createUserRequestMessage;
    }

    /**
     * Takes the replacement message explicitly and returns a new instance; the receiver is left
     * unchanged.
     */
    public final CreateUserRequest copy(@Json(name = "CreateUserRequestMessage") CreateUserRequestMessage createUserRequestMessage) {
        Intrinsics.checkNotNullParameter(createUserRequestMessage, "createUserRequestMessage");
        return new CreateUserRequest(createUserRequestMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateUserRequest)) {
            return false;
        } else {
            CreateUserRequest request = (CreateUserRequest)other;
            if (!Intrinsics.areEqual(this.createUserRequestMessage, request.createUserRequestMessage) ) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.createUserRequestMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreateUserRequest(createUserRequestMessage=").append(this.createUserRequestMessage).append(')').toString();
    }
}
