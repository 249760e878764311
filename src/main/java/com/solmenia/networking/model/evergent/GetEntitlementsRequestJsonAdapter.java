package com.solmenia.networking.model.evergent;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

import aj.b_2;

/**
 * Adapter for GetEntitlementsRequest. Its single key is required and must not be null.
 */
public final class GetEntitlementsRequestJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<GetEntitlementsRequestMessage> messageAdapter;


    @Override
    public final void f(c0_2 writer, Object obj) {
        GetEntitlementsRequest value_ = (GetEntitlementsRequest)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // Null input throws instead of being written.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.c();
            writer.x("GetEntitlementsRequestMessage");
            this.messageAdapter.f(writer, value_.getEntitlementsRequestMessage);
            writer.m();
        }
    }


    public GetEntitlementsRequestJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        t_2<GetEntitlementsRequestMessage> adapter = moshi.c(GetEntitlementsRequestMessage.class, EmptySet.INSTANCE, "getEntitlementsRequestMessage");
        this.messageAdapter = adapter;
        // Index 0 in the read switch refers to this single key.
        y_2.a_2 options = y_2.a_2.a(new String[]{"GetEntitlementsRequestMessage"});
        this.options = options;
    }


    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        GetEntitlementsRequestMessage message = null;
        while(reader.t()) {
            int index = reader.j0(this.options);
            switch(index) {
                // Unknown keys fall here and leave message untouched.
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    message = this.messageAdapter.b(reader);
                    // An explicit JSON null fails at once. No break follows because this is the
                    // last case.
                    if (message == null) {
                        throw b_2.o("getEntitlementsRequestMessage", "GetEntitlementsRequestMessage", reader);
                    }
            }
        }

        reader.i();
        GetEntitlementsRequest result;
        // Covers the key never appearing, including an empty object. The error names both the
        // field and the JSON key.
        if (message == null) {
            throw b_2.h("getEntitlementsRequestMessage", "GetEntitlementsRequestMessage", reader);
        } else {
            result = new GetEntitlementsRequest(message);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetEntitlementsRequest" + ")";
    }

}
