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
public final class GetUserInfoJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<GetContactRequestMessage> contactRequestMessageAdapter;

    @Override
    public final void f(c0_2 jsonWriter, Object obj) {
        GetUserInfo getUserInfo = (GetUserInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(getUserInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.x("GetContactRequestMessage");
        this.contactRequestMessageAdapter.f(jsonWriter, getUserInfo.contactRequestMessage);
        jsonWriter.m();
    }

    /**
     * A null or missing GetContactRequestMessage is an error here, so this never builds a
     * GetUserInfo with a null message.
     */
    @Override
    public final Object b(y_2 jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.c();
        GetContactRequestMessage contactRequestMessage = null;
        while (jsonReader.t()) {
            int selectName = jsonReader.j0(this.options);
            // Any name other than index 0 takes the -1 branch.
            if (selectName != -1) {
                if (selectName == 0) {
                    contactRequestMessage = this.contactRequestMessageAdapter.b(jsonReader);
                    if (contactRequestMessage == null) {
                        // Thrown as soon as the key holds null. The first argument is the property
                        // name and the second is the JSON key.
                        throw b_2.o("getContactRequestMessage", "GetContactRequestMessage", jsonReader);
                    }
                }
            } else {
                jsonReader.o0();
                jsonReader.p0();
            }
        }
        jsonReader.i();
        if (contactRequestMessage != null) {
            return new GetUserInfo(contactRequestMessage);
        }
        // Reached only when the key never appeared in the object.
        throw b_2.h("getContactRequestMessage", "GetContactRequestMessage", jsonReader);
    }

    public GetUserInfoJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With a single entry, only index 0 is handled in b.
        this.options = y_2.a_2.a("GetContactRequestMessage");
        this.contactRequestMessageAdapter = moshi.c(GetContactRequestMessage.class, EmptySet.INSTANCE, "getContactRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetUserInfo)";
    }
}
