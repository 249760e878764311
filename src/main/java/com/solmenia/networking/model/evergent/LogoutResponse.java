package com.solmenia.networking.model.evergent;

import android.support.v4.media.c_2;

import yi.p_2;
import yi.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The JSON key is LogOutUserResponseMessage, which differs in spelling from the class name. The
 * adapter writes and matches this exact string.
 */
@u_2(generateAdapter = true)
public final class LogoutResponse {

    public final LogoutResponseMessage logoutResponseMessage;

    public LogoutResponse(@p_2(name = "LogOutUserResponseMessage") LogoutResponseMessage logoutResponseMessage) {
        Intrinsics.checkNotNullParameter(logoutResponseMessage, "logoutResponseMessage");
        this.logoutResponseMessage = logoutResponseMessage;
    }

    @Override
    public final String toString() {
        return c_2.c("LogoutResponse(logoutResponseMessage=").append(logoutResponseMessage).append(')').toString();
    }

    /**
     * Builds a new response from the argument alone.
     */
    public final LogoutResponse copy(@p_2(name = "LogOutUserResponseMessage") LogoutResponseMessage logoutResponseMessage) {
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
        if (!Intrinsics.areEqual(logoutResponseMessage, response.logoutResponseMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // There is no null branch here, so the message must be non-null.
        return logoutResponseMessage.hashCode();
    }
}
