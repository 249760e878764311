package com.solmenia.networking.model.evergent;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import aj.b_2;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class GetPkgsAndProdsWithPromosResponseMessageJsonAdapter extends t_2 {
    /**
     * Options order fixes the indices used in b: 0 pkgWithPromos, 1 responseMessage, 2
     * responseCode, 3 failureMessage.
     */
    public final y_2.a_2 options;
    public final t_2<List<Pkg>> pkgWithPromosAdapter;
    /**
     * One string adapter serves both responseMessage and responseCode.
     */
    public final t_2<String> responseStringAdapter;

    public final t_2<List<FailureMessage>> failureMessagesAdapter;

    @Override
    public final void f(c0_2 jsonWriter, Object obj) {
        GetPkgsAndProdsWithPromosResponseMessage message = (GetPkgsAndProdsWithPromosResponseMessage) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(message, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.x("pkgWithPromos");
        this.pkgWithPromosAdapter.f(jsonWriter, message.pkgWithPromos);
        jsonWriter.x("responseMessage");
        this.responseStringAdapter.f(jsonWriter, message.responseMessage);
        jsonWriter.x("responseCode");
        this.responseStringAdapter.f(jsonWriter, message.responseCode);
        // This key is singular although the field is a list named failureMessages. Changing it
        // here alone would stop b from reading the value back.
        jsonWriter.x("failureMessage");
        this.failureMessagesAdapter.f(jsonWriter, message.failureMessages);
        jsonWriter.m();
    }

    @Override
    public final Object b(y_2 jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.c();
        List<Pkg> pkgWithPromos = null;
        String responseMessage = null;
        String responseCode = null;
        List<FailureMessage> failureMessages = null;
        // If a key repeats, the later value overwrites the earlier one. Names outside options go
        // to the -1 branch.
        while (jsonReader.t()) {
            int selectName = jsonReader.j0(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                // failureMessage is optional: it has no null check, so null or
                                // absence passes through to the constructor.
                                failureMessages = this.failureMessagesAdapter.b(jsonReader);
                            }
                        } else {
                            responseCode = this.responseStringAdapter.b(jsonReader);
                            if (responseCode == null) {
                                // A required key that is present but holds null fails here at
                                // once, before the object closes.
                                throw b_2.o("responseCode", "responseCode", jsonReader);
                            }
                        }
                    } else {
                        responseMessage = this.responseStringAdapter.b(jsonReader);
                        if (responseMessage == null) {
                            throw b_2.o("responseMessage", "responseMessage", jsonReader);
                        }
                    }
                } else {
                    pkgWithPromos = this.pkgWithPromosAdapter.b(jsonReader);
                    if (pkgWithPromos == null) {
                        throw b_2.o("pkgWithPromos", "pkgWithPromos", jsonReader);
                    }
                }
            } else {
                jsonReader.o0();
                jsonReader.p0();
            }
        }
        jsonReader.i();
        // A required key that never appeared fails only after the object is closed. Checks run in
        // field order, so only the first missing field is reported.
        if (pkgWithPromos == null) {
            throw b_2.h("pkgWithPromos", "pkgWithPromos", jsonReader);
        } else if (responseMessage == null) {
            throw b_2.h("responseMessage", "responseMessage", jsonReader);
        } else if (responseCode != null) {
            return new GetPkgsAndProdsWithPromosResponseMessage(pkgWithPromos, responseMessage, responseCode, failureMessages);
        } else {
            throw b_2.h("responseCode", "responseCode", jsonReader);
        }
    }

    public GetPkgsAndProdsWithPromosResponseMessageJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Reordering these names shifts the indices that the branches in b rely on.
        this.options = y_2.a_2.a("pkgWithPromos", "responseMessage", "responseCode", "failureMessage");
        this.pkgWithPromosAdapter = moshi.c(k0_2.e(List.class, Pkg.class), EmptySet.INSTANCE, "pkgWithPromos");
        this.responseStringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "responseMessage");
        this.failureMessagesAdapter = moshi.c(k0_2.e(List.class, FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetPkgsAndProdsWithPromosResponseMessage)";
    }
}
