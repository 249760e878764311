package com.solmenia.networking.model.evergent;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts GetCouchRightsResponse to and from a JSON object with the one key
 * "GetCouchRightsResponseMessage".
 */
public final class GetCouchRightsResponseJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<GetCouchRightsResponseMessage> messageAdapter;


    @Override
    public final void f(c0_2 writer, Object obj) {
        // Any other non-null type fails this cast with ClassCastException. A null passes the cast
        // and is refused below.
        GetCouchRightsResponse value_ = (GetCouchRightsResponse)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.c();
            // The capitalized key must match the options entry, or a written value will not read
            // back.
            writer.x("GetCouchRightsResponseMessage");
            this.messageAdapter.f(writer, value_.couchRightsResponseMessage);
            writer.m();
        }
    }


    public GetCouchRightsResponseJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        t_2<GetCouchRightsResponseMessage> adapter = moshi.c(GetCouchRightsResponseMessage.class, EmptySet.INSTANCE, "getCouchRightsResponseMessage");
        this.messageAdapter = adapter;
        // The key order here fixes the switch indices in the read method. Index 0 is the message.
        y_2.a_2 options = y_2.a_2.a(new String[]{"GetCouchRightsResponseMessage"});
        this.options = options;
    }


    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        GetCouchRightsResponseMessage message = null;
        while(reader.t()) {
            int index = reader.j0(this.options);
            switch(index) {
                // A key that matches no option lands here and sets nothing.
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    message = this.messageAdapter.b(reader);
            }
        }

        // A missing key leaves message null, and the response is built with that null.
        reader.i();
        GetCouchRightsResponse result;
        result = new GetCouchRightsResponse(message);

        return result;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetCouchRightsResponse" + ")";
    }

}
