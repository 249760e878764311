/*
 * Wraps one required log-out request message, written as JSON under the key
 * LogOutUserRequestMessage. The constructor and copy both reject null, so hashCode can use the
 * field directly. equals compares that one field.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LogOutUserRequest {

    /**
     * The field name differs from the constructor parameter, but it is always assigned the checked
     * argument.
     */
    public final LogOutUserRequestMessage logOutRequestMessage;

    public LogOutUserRequest(@Json(name = "LogOutUserRequestMessage") LogOutUserRequestMessage logOutUserRequestMessage) {
        // Throws when the argument is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(logOutUserRequestMessage, "logOutUserRequestMessage");
        this.logOutRequestMessage = logOutUserRequestMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LogOutUserRequest(logOutUserRequestMessage=").append(logOutRequestMessage).append(')').toString();
    }

    /**
     * Returns a new instance from the argument, checked the same way as the constructor.
     */
    public final LogOutUserRequest copy(@Json(name = "LogOutUserRequestMessage") LogOutUserRequestMessage logOutUserRequestMessage) {
        Intrinsics.checkNotNullParameter(logOutUserRequestMessage, "logOutUserRequestMessage");
        return new LogOutUserRequest(logOutUserRequestMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogOutUserRequest)) {
            return false;
        }
        LogOutUserRequest request = (LogOutUserRequest) o;
        // Null-aware equality; both sides hold non-null values given the constructor's check.
        if (!Intrinsics.areEqual(logOutRequestMessage, request.logOutRequestMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Called with no null guard because construction has already rejected null.
        return logOutRequestMessage.hashCode();
    }
}
