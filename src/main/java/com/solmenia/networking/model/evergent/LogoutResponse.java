/*
 * Wraps one required log-out response message. Its JSON key is LogOutUserResponseMessage, whose
 * capitalization differs from the class name. Null is rejected at construction and in copy, which
 * allows hashCode to dereference the field directly.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LogoutResponse {

    /**
     * Holds a value in every instance because of the constructor's check.
     */
    public final LogoutResponseMessage logoutResponseMessage;

    public LogoutResponse(@Json(name = "LogOutUserResponseMessage") LogoutResponseMessage logoutResponseMessage) {
        // Throws on null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(logoutResponseMessage, "logoutResponseMessage");
        this.logoutResponseMessage = logoutResponseMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LogoutResponse(logoutResponseMessage=").append(logoutResponseMessage).append(')').toString();
    }

    /**
     * Creates a new instance from the argument, applying the same null rule.
     */
    public final LogoutResponse copy(@Json(name = "LogOutUserResponseMessage") LogoutResponseMessage logoutResponseMessage) {
        Intrinsics.checkNotNullParameter(logoutResponseMessage, "logoutResponseMessage");
        return new LogoutResponse(logoutResponseMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoutResponse)) {
            return false;
        }
        LogoutResponse response = (LogoutResponse) o;
        // Null-aware comparison of the single field.
        if (!Intrinsics.areEqual(logoutResponseMessage, response.logoutResponseMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the field directly; construction guarantees it is non-null.
        return logoutResponseMessage.hashCode();
    }
}
