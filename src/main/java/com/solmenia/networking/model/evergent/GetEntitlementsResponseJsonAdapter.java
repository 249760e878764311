package com.solmenia.networking.model.evergent;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

import aj.b_2;

/**
 * Adapter for GetEntitlementsResponse. It reads and writes one required object key.
 */
public final class GetEntitlementsResponseJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<GetEntitlementsResponseMessage> messageAdapter;


    @Override
    public final void f(c0_2 writer, Object obj) {
        GetEntitlementsResponse value_ = (GetEntitlementsResponse)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // Null input throws instead of being written.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.c();
            writer.x("GetEntitlementsResponseMessage");
            this.messageAdapter.f(writer, value_.getEntitlementsResponseMessage);
            writer.m();
        }
    }


    public GetEntitlementsResponseJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        t_2<GetEntitlementsResponseMessage> adapter = moshi.c(GetEntitlementsResponseMessage.class, EmptySet.INSTANCE, "getEntitlementsResponseMessage");
        this.messageAdapter = adapter;
        // The only option. Its index 0 is the matching case in the read switch.
        y_2.a_2 options = y_2.a_2.a(new String[]{"GetEntitlementsResponseMessage"});
        this.options = options;
    }


    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        GetEntitlementsResponseMessage message;

        reader.c();
        message = null;
        // A repeated key overwrites the earlier message.
        while(reader.t()) {
            int index = reader.j0(this.options);
            switch(index) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    message = this.messageAdapter.b(reader);
                    // A present but null message fails here. An absent key is caught after the
                    // loop.
                    if (message == null) {
                        throw b_2.o("getEntitlementsResponseMessage", "GetEntitlementsResponseMessage", reader);
                    }
            }
        }

        reader.i();
        GetEntitlementsResponse result;
        // Covers an object with no "GetEntitlementsResponseMessage" key, including an empty
        // object.
        if (message == null) {
            throw b_2.h("getEntitlementsResponseMessage", "GetEntitlementsResponseMessage", reader);
        } else {
            result = new GetEntitlementsResponse(message);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetEntitlementsResponse" + ")";
    }

}
