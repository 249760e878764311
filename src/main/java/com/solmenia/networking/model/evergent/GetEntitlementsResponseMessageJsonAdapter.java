package com.solmenia.networking.model.evergent;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

import aj.b_2;

/**
 * Adapter for GetEntitlementsResponseMessage with six keys. responseCode and
 * "AccountServiceMessage" are required. The other four may be absent or null.
 */
public final class GetEntitlementsResponseMessageJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<String> stringAdapter;
    public final t_2<String> nullableStringAdapter;
    public final t_2<List<FailureMessage>> listOfFailureMessageAdapter;
    public final t_2<Long> nullableLongAdapter;
    public final t_2<List<AccountServiceMessage>> listOfAccountServiceMessageAdapter;


    @Override
    public final void f(c0_2 writer, Object obj) {
        GetEntitlementsResponseMessage value_ = (GetEntitlementsResponseMessage)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // Null input throws instead of being written.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.c();
            writer.x("responseCode");
            this.stringAdapter.f(writer, value_.responseCode);
            writer.x("message");
            this.nullableStringAdapter.f(writer, value_.message);
            writer.x("failureMessage");
            this.listOfFailureMessageAdapter.f(writer, value_.failureMessage);
            writer.x("ovatToken");
            // ovatToken reuses the same nullable String adapter as message.
            this.nullableStringAdapter.f(writer, value_.ovatToken);
            writer.x("ovatTokenExpiry");
            this.nullableLongAdapter.f(writer, value_.ovatTokenExpiry);
            // Uses the capitalized key so it matches the entry in options.
            writer.x("AccountServiceMessage");
            this.listOfAccountServiceMessageAdapter.f(writer, value_.accountServiceMessage);
            writer.m();
        }
    }


    public GetEntitlementsResponseMessageJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        t_2<String> adapter = moshi.c(String.class, EmptySet.INSTANCE, "responseCode");
        this.stringAdapter = adapter;
        t_2<String> adapter1 = moshi.c(String.class, EmptySet.INSTANCE, "message");
        this.nullableStringAdapter = adapter1;
        t_2<List<FailureMessage>> adapter2 = moshi.c(k0_2.e(List.class, new Type[]{FailureMessage.class}), EmptySet.INSTANCE, "failureMessage");
        this.listOfFailureMessageAdapter = adapter2;
        // Boxed Long, so an absent or null expiry stays null rather than 0.
        t_2<Long> adapter3 = moshi.c(Long.class, EmptySet.INSTANCE, "ovatTokenExpiry");
        this.nullableLongAdapter = adapter3;
        t_2<List<AccountServiceMessage>> adapter4 = moshi.c(k0_2.e(List.class, new Type[]{AccountServiceMessage.class}), EmptySet.INSTANCE, "accountServiceMessage");
        this.listOfAccountServiceMessageAdapter = adapter4;
        // Positions 0..5 must match the switch cases in the read method. Reordering one without
        // the other breaks reading.
        y_2.a_2 options = y_2.a_2.a(new String[]{"responseCode", "message", "failureMessage", "ovatToken", "ovatTokenExpiry", "AccountServiceMessage"});
        this.options = options;
    }


    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String responseCode = null;
        String message = null;
        List<FailureMessage> failureMessage = null;
        String ovatToken = null;
        Long ovatTokenExpiry = null;
        List<AccountServiceMessage> accountServiceMessage = null;
        // If a key repeats, the later value replaces the earlier one.
        while(reader.t()) {
            int index = reader.j0(this.options);
            switch(index) {
                // Keys not in options take this branch and set no field.
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    responseCode = this.stringAdapter.b(reader);
                    // An explicit null for responseCode fails here. A missing key is caught after
                    // the loop.
                    if (responseCode == null) {
                        throw b_2.o("responseCode", "responseCode", reader);
                    }
                    break;
                case 1:
                    message = this.nullableStringAdapter.b(reader);
                    break;
                case 2:
                    failureMessage = this.listOfFailureMessageAdapter.b(reader);
                    break;
                case 3:
                    ovatToken = this.nullableStringAdapter.b(reader);
                    break;
                case 4:
                    ovatTokenExpiry = this.nullableLongAdapter.b(reader);
                    break;
                case 5:
                    // No break follows because this is the last case.
                    accountServiceMessage = this.listOfAccountServiceMessageAdapter.b(reader);
                    if (accountServiceMessage == null) {
                        throw b_2.o("accountServiceMessage", "AccountServiceMessage", reader);
                    }
            }
        }

        reader.i();
        // responseCode is checked before accountServiceMessage, so when both are missing the error
        // names responseCode.
        if (responseCode == null) {
            throw b_2.h("responseCode", "responseCode", reader);
        } else if (accountServiceMessage == null) {
            throw b_2.h("accountServiceMessage", "AccountServiceMessage", reader);
        } else {
            GetEntitlementsResponseMessage result;
            result = new GetEntitlementsResponseMessage(responseCode, message, failureMessage, ovatToken, ovatTokenExpiry, accountServiceMessage);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetEntitlementsResponseMessage" + ")";
    }

}
