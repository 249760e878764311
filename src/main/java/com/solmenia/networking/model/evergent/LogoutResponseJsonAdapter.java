package com.solmenia.networking.model.evergent;

import aj.b_2;

import java.util.Objects;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class LogoutResponseJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<LogoutResponseMessage> logoutResponseMessageAdapter;

    @Override
    public final void f(c0_2 jsonWriter, Object obj) {
        LogoutResponse logoutResponse = (LogoutResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(logoutResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.x("LogOutUserResponseMessage");
        this.logoutResponseMessageAdapter.f(jsonWriter, logoutResponse.logoutResponseMessage);
        jsonWriter.m();
    }

    /**
     * Rejects a null value and an absent key alike, so every result holds a message.
     */
    @Override
    public final Object b(y_2 jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.c();
        LogoutResponseMessage logoutUserResponseMessage = null;
        while (jsonReader.t()) {
            int selectName = jsonReader.j0(this.options);
            // Unknown names take the -1 branch. A repeated key keeps the last value read.
            if (selectName != -1) {
                if (selectName == 0) {
                    logoutUserResponseMessage = this.logoutResponseMessageAdapter.b(jsonReader);
                    if (logoutUserResponseMessage == null) {
                        // The property is reported as logoutResponseMessage, while the JSON key
                        // keeps the LogOutUser spelling.
                        throw b_2.o("logoutResponseMessage", "LogOutUserResponseMessage", jsonReader);
                    }
                }
            } else {
                jsonReader.o0();
                jsonReader.p0();
            }
        }
        jsonReader.i();
        if (logoutUserResponseMessage != null) {
            return new LogoutResponse(logoutUserResponseMessage);
        }
        // Reached only when the key never appeared before the object closed.
        throw b_2.h("logoutResponseMessage", "LogOutUserResponseMessage", jsonReader);
    }

    public LogoutResponseJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This must stay the same string that f writes, or b will not find the key.
        this.options = y_2.a_2.a("LogOutUserResponseMessage");
        this.logoutResponseMessageAdapter = moshi.c(LogoutResponseMessage.class, EmptySet.INSTANCE, "logoutResponseMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LogoutResponse)";
    }
}
