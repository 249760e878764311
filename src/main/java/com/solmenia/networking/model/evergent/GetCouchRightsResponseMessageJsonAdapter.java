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
 * Adapter for GetCouchRightsResponseMessage. responseCode and status are required. endDate and
 * failureMessage may be absent or null.
 */
public final class GetCouchRightsResponseMessageJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<String> stringAdapter;
    public final t_2<String> nullableStringAdapter;
    public final t_2<List<FailureMessage>> listOfFailureMessageAdapter;


    @Override
    public final void f(c0_2 writer, Object obj) {
        GetCouchRightsResponseMessage value_ = (GetCouchRightsResponseMessage)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // A null value throws here instead of being written.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.c();
            // Keys are written in the same order as the options array.
            writer.x("responseCode");
            this.stringAdapter.f(writer, value_.responseCode);
            writer.x("status");
            this.stringAdapter.f(writer, value_.status);
            writer.x("endDate");
            this.nullableStringAdapter.f(writer, value_.endDate);
            writer.x("failureMessage");
            this.listOfFailureMessageAdapter.f(writer, value_.failureMessage);
            writer.m();
        }
    }


    public GetCouchRightsResponseMessageJsonAdapter(g0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        t_2<String> adapter = moshi.c(String.class, EmptySet.INSTANCE, "responseCode");
        this.stringAdapter = adapter;
        // Same String type as stringAdapter. Whether null is accepted depends on the checks in the
        // read method.
        t_2<String> adapter1 = moshi.c(String.class, EmptySet.INSTANCE, "endDate");
        this.nullableStringAdapter = adapter1;
        t_2<List<FailureMessage>> adapter2 = moshi.c(k0_2.e(List.class, new Type[]{FailureMessage.class}), EmptySet.INSTANCE, "failureMessage");
        this.listOfFailureMessageAdapter = adapter2;
        // Positions 0..3 must stay in step with the switch cases in the read method.
        y_2.a_2 options = y_2.a_2.a(new String[]{"responseCode", "status", "endDate", "failureMessage"});
        this.options = options;
    }


    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String responseCode = null;
        String status = null;
        String endDate = null;
        List<FailureMessage> failureMessage = null;
        // If a key repeats, the later value overwrites the earlier one.
        while(reader.t()) {
            int index = reader.j0(this.options);
            switch(index) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    responseCode = this.stringAdapter.b(reader);
                    // An explicit null for a required key fails at once. An absent key is caught
                    // after the loop.
                    if (responseCode == null) {
                        throw b_2.o("responseCode", "responseCode", reader);
                    }
                    break;
                case 1:
                    status = this.stringAdapter.b(reader);
                    if (status == null) {
                        throw b_2.o("status", "status", reader);
                    }
                    break;
                case 2:
                    endDate = this.nullableStringAdapter.b(reader);
                    break;
                case 3:
                    // This is the last case, so no break is needed. A null list is kept as null.
                    failureMessage = this.listOfFailureMessageAdapter.b(reader);
            }
        }

        reader.i();
        // Catches required keys that never appeared. responseCode is checked before status, so if
        // both are missing the error names responseCode.
        if (responseCode == null) {
            throw b_2.h("responseCode", "responseCode", reader);
        } else if (status == null) {
            throw b_2.h("status", "status", reader);
        } else {
            return new GetCouchRightsResponseMessage(responseCode, status, endDate, failureMessage);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetCouchRightsResponseMessage" + ")";
    }

}
