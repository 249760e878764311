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
public final class LogOutUserRequestJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<LogOutUserRequestMessage> logOutRequestMessageAdapter;

    @Override
    public final void f(c0_2 jsonWriter, Object obj) {
        LogOutUserRequest logOutUserRequest = (LogOutUserRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(logOutUserRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.x("LogOutUserRequestMessage");
        this.logOutRequestMessageAdapter.f(jsonWriter, logOutUserRequest.logOutRequestMessage);
        jsonWriter.m();
    }

    /**
     * Rejects both a null value and an absent key, so the result always holds a message.
     */
    @Override
    public final Object b(y_2 jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.c();
        LogOutUserRequestMessage logOutUserRequestMessage = null;
        while (jsonReader.t()) {
            int selectName = jsonReader.j0(this.options);
            // Names outside options take the -1 branch. A repeated key keeps its last value.
            if (selectName != -1) {
                if (selectName == 0) {
                    logOutUserRequestMessage = this.logOutRequestMessageAdapter.b(jsonReader);
                    if (logOutUserRequestMessage == null) {
                        // Thrown as soon as the key holds null, naming the property first and then
                        // the JSON key.
                        throw b_2.o("logOutUserRequestMessage", "LogOutUserRequestMessage", jsonReader);
                    }
                }
            } else {
                jsonReader.o0();
                jsonReader.p0();
            }
        }
        jsonReader.i();
        if (logOutUserRequestMessage != null) {
            return new LogOutUserRequest(logOutUserRequestMessage);
        }
        // Reached only when the key never appeared in the object.
        throw b_2.h("logOutUserRequestMessage", "LogOutUserRequestMessage", jsonReader);
    }

    public LogOutUserRequestJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key is LogOutUserRequestMessage, which differs from the field name
        // logOutRequestMessage.
        this.options = y_2.a_2.a("LogOutUserRequestMessage");
        this.logOutRequestMessageAdapter = moshi.c(LogOutUserRequestMessage.class, EmptySet.INSTANCE, "logOutUserRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LogOutUserRequest)";
    }
}
