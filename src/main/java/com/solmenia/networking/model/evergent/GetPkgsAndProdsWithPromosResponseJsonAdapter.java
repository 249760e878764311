package com.solmenia.networking.model.evergent;

import java.util.Objects;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class GetPkgsAndProdsWithPromosResponseJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<GetPkgsAndProdsWithPromosResponseMessage> responseMessageAdapter;

    /**
     * Writes the single key even when the message is null.
     */
    @Override
    public final void f(c0_2 jsonWriter, Object obj) {
        GetPkgsAndProdsWithPromosResponse getPkgsAndProdsWithPromosResponse = (GetPkgsAndProdsWithPromosResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(getPkgsAndProdsWithPromosResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.x("GetPkgsAndProdsWithPromosResponseMessage");
        this.responseMessageAdapter.f(jsonWriter, getPkgsAndProdsWithPromosResponse.pkgsAndProdsResponseMessage);
        jsonWriter.m();
    }

    @Override
    public final Object b(y_2 jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.c();
        GetPkgsAndProdsWithPromosResponseMessage responseMessage = null;
        while (jsonReader.t()) {
            int selectName = jsonReader.j0(this.options);
            // Unrecognised names go to the -1 branch.
            if (selectName != -1) {
                if (selectName == 0) {
                    responseMessage = this.responseMessageAdapter.b(jsonReader);
                }
            } else {
                jsonReader.o0();
                jsonReader.p0();
            }
        }
        jsonReader.i();
        return new GetPkgsAndProdsWithPromosResponse(responseMessage);
    }

    public GetPkgsAndProdsWithPromosResponseJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Only one name, so index 0 is the only index the branch in b handles.
        this.options = y_2.a_2.a("GetPkgsAndProdsWithPromosResponseMessage");
        this.responseMessageAdapter = moshi.c(GetPkgsAndProdsWithPromosResponseMessage.class, EmptySet.INSTANCE, "getPkgsAndProdsWithPromosResponseMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetPkgsAndProdsWithPromosResponse)";
    }
}
