package com.solmenia.networking.model.evergent;

import java.util.Objects;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class GetPkgsAndProdsWithPromosRequestJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<GetPkgsAndProdsWithPromosRequestMessage> requestMessageAdapter;

    /**
     * Always writes exactly one key, even when the message is null.
     */
    @Override
    public final void f(c0_2 jsonWriter, Object obj) {
        GetPkgsAndProdsWithPromosRequest getPkgsAndProdsWithPromosRequest = (GetPkgsAndProdsWithPromosRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException with this text instead of writing anything.
        Objects.requireNonNull(getPkgsAndProdsWithPromosRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.x("GetPkgsAndProdsWithPromosRequestMessage");
        this.requestMessageAdapter.f(jsonWriter, getPkgsAndProdsWithPromosRequest.pkgsAndProdsRequestMessage);
        jsonWriter.m();
    }

    @Override
    public final Object b(y_2 jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.c();
        GetPkgsAndProdsWithPromosRequestMessage requestMessage = null;
        while (jsonReader.t()) {
            int selectName = jsonReader.j0(this.options);
            // Names outside options take the -1 branch below.
            if (selectName != -1) {
                if (selectName == 0) {
                    requestMessage = this.requestMessageAdapter.b(jsonReader);
                }
            } else {
                jsonReader.o0();
                jsonReader.p0();
            }
        }
        jsonReader.i();
        return new GetPkgsAndProdsWithPromosRequest(requestMessage);
    }

    public GetPkgsAndProdsWithPromosRequestJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 of this list must match the selectName == 0 branch in b.
        this.options = y_2.a_2.a("GetPkgsAndProdsWithPromosRequestMessage");
        this.requestMessageAdapter = moshi.c(GetPkgsAndProdsWithPromosRequestMessage.class, EmptySet.INSTANCE, "getPkgsAndProdsWithPromosRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetPkgsAndProdsWithPromosRequest)";
    }
}
