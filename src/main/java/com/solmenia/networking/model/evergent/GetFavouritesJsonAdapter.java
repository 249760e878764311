package com.solmenia.networking.model.evergent;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

import aj.b_2;

/**
 * Adapter for GetFavourites. Its single key is required and must not be null.
 */
public final class GetFavouritesJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<GetFavouritesResponseMessage> messageAdapter;


    @Override
    public final void f(c0_2 writer, Object obj) {
        GetFavourites value_ = (GetFavourites)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // Null input throws instead of being written.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.c();
            writer.x("GetFavouritesResponseMessage");
            this.messageAdapter.f(writer, value_.getFavouritesResponseMessage);
            writer.m();
        }
    }


    public GetFavouritesJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        t_2<GetFavouritesResponseMessage> adapter = moshi.c(GetFavouritesResponseMessage.class, EmptySet.INSTANCE, "getFavouritesResponseMessage");
        this.messageAdapter = adapter;
        // Index 0 of these options is the only case the read switch handles besides -1.
        y_2.a_2 options = y_2.a_2.a(new String[]{"GetFavouritesResponseMessage"});
        this.options = options;
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        GetFavouritesResponseMessage message;
        reader.c();
        message = null;

        while(reader.t()) {
            int index = reader.j0(this.options);
            switch(index) {
                // Unknown keys land here and leave message null.
                case -1:
                    reader.o0();
                    reader.p0();

                    break;
                case 0:
                    message = this.messageAdapter.b(reader);
                    // An explicit null fails at once. An absent key is caught after the loop.
                    if (message == null) {
                        throw b_2.o("getFavouritesResponseMessage", "GetFavouritesResponseMessage", reader);
                    }
            }
        }

        reader.i();
        GetFavourites result;
        // Covers the key never appearing, including an empty object.
        if (message == null) {
            throw b_2.h("getFavouritesResponseMessage", "GetFavouritesResponseMessage", reader);
        } else {
            result = new GetFavourites(message);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetFavourites" + ")";
    }
}
