/*
 * Wraps one required contact request message, serialized by its adapter under the key
 * GetContactRequestMessage. Both the constructor and copy reject null, so every instance holds a
 * value. hashCode depends on that guarantee, and equals and toString use the same single field.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetUserInfo {

    /**
     * Non-null for every instance, because the constructor checks its argument.
     */
    public final GetContactRequestMessage contactRequestMessage;

    public GetUserInfo(@Json(name = "GetContactRequestMessage")
                                   GetContactRequestMessage contactRequestMessage) {
        // Throws if the argument is null; the string is the parameter name reported in the
        // exception.
        Intrinsics.checkNotNullParameter(contactRequestMessage, "getContactRequestMessage");
        this.contactRequestMessage = contactRequestMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetUserInfo(getContactRequestMessage=").append(contactRequestMessage).append(')').toString();
    }

    /**
     * Returns a new instance from the argument alone and applies the same null check as the
     * constructor.
     */
    public final GetUserInfo copy(@Json(name = "GetContactRequestMessage") GetContactRequestMessage getContactRequestMessage) {
        Intrinsics.checkNotNullParameter(getContactRequestMessage, "getContactRequestMessage");
        return new GetUserInfo(getContactRequestMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserInfo)) {
            return false;
        }
        GetUserInfo info = (GetUserInfo) o;
        // Null-aware equality, although both sides are non-null given the constructor's check.
        if (!Intrinsics.areEqual(contactRequestMessage, info.contactRequestMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Called without a null check; the constructor guarantees a value.
        return contactRequestMessage.hashCode();
    }
}
