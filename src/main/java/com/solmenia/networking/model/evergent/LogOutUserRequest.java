package com.solmenia.networking.model.evergent;

import android.support.v4.media.c_2;

import yi.p_2;
import yi.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper whose message is expected to be non-null, because hashCode dereferences it directly.
 */
@u_2(generateAdapter = true)
public final class LogOutUserRequest {

    /**
     * The field is named logOutRequestMessage, while the parameter, JSON key and toString label
     * all use logOutUserRequestMessage.
     */
    public final LogOutUserRequestMessage logOutRequestMessage;

    public LogOutUserRequest(@p_2(name = "LogOutUserRequestMessage") LogOutUserRequestMessage logOutUserRequestMessage) {
        Intrinsics.checkNotNullParameter(logOutUserRequestMessage, "logOutUserRequestMessage");
        this.logOutRequestMessage = logOutUserRequestMessage;
    }

    @Override
    public final String toString() {
        return c_2.c("LogOutUserRequest(logOutUserRequestMessage=").append(logOutRequestMessage).append(')').toString();
    }

    /**
     * Returns a new request built only from the argument.
     */
    public final LogOutUserRequest copy(@p_2(name = "LogOutUserRequestMessage") LogOutUserRequestMessage logOutUserRequestMessage) {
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
        if (!Intrinsics.areEqual(logOutRequestMessage, request.logOutRequestMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return logOutRequestMessage.hashCode();
    }
}
