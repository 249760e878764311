/*
 * Immutable wrapper around a required GetContactResponseMessage, read from the JSON key
 * "GetContactResponseMessage", with equality, hashing and toString based on that one field.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class UserInfo {
    @NotNull
    public final GetContactResponseMessage getContactResponseMessage;

    public UserInfo(@Json(name = "GetContactResponseMessage") @NotNull GetContactResponseMessage getContactResponseMessage) {
        // Rejects null at construction, which lets hashCode call the field without a check.
        Intrinsics.checkNotNullParameter(getContactResponseMessage, "getContactResponseMessage");
        this.getContactResponseMessage = getContactResponseMessage;
    }

    @NotNull
    public final UserInfo copy(@Json(name = "GetContactResponseMessage") @NotNull GetContactResponseMessage getContactResponseMessage) {
        Intrinsics.checkNotNullParameter(getContactResponseMessage, "getContactResponseMessage");
        return new UserInfo(getContactResponseMessage);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        if (!Intrinsics.areEqual(getContactResponseMessage, ((UserInfo) o).getContactResponseMessage)) return false;
        return true;
    }

    @Override
    @NotNull

    public String toString() {
        return "UserInfo(getContactResponseMessage=" + getContactResponseMessage + ')';
    }

    @Override
    public int hashCode() {
        return getContactResponseMessage.hashCode();
    }
}
