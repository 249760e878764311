package com.solmenia.networking.model.quickplay;

import java.util.List;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for Data. No key is required and none has a default, so an absent or null key just
 * leaves its field null.
 */
public final class DataJsonAdapter extends t_2 {
    public final y_2.a_2 options;

    public final t_2<List<Error>> errorListAdapter;

    public final t_2<Long> longAdapter;

    public final t_2<String> stringAdapter;

    public DataJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("secret", "expiry", "deviceId", "errors");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Shared by secret and deviceId.
        this.stringAdapter = moshi.c(String.class, emptySet, "secret");
        this.longAdapter = moshi.c(Long.class, emptySet, "expiry");
        this.errorListAdapter = moshi.c(k0_2.e(List.class, Error.class), emptySet, "errors");
    }

    @Override
    public final void f(c0_2 writer, Object value) {
        Data data2 = (Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (data2 == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.c();
        writer.x("secret");
        this.stringAdapter.f(writer, data2.secret);
        writer.x("expiry");
        this.longAdapter.f(writer, data2.expiry);
        writer.x("deviceId");
        this.stringAdapter.f(writer, data2.deviceId);
        writer.x("errors");
        this.errorListAdapter.f(writer, data2.errors);
        writer.m();
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String secret = null;
        Long expiry = null;
        String deviceId = null;
        List<Error> errors = null;
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                // Unrecognised keys have both name and value consumed, so parsing continues at the
                // next key.
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    secret = this.stringAdapter.b(reader);
                    break;
                case 1:
                    expiry = this.longAdapter.b(reader);
                    break;
                case 2:
                    deviceId = this.stringAdapter.b(reader);
                    break;
                case 3:
                    errors = this.errorListAdapter.b(reader);
                    break;
                default:
                    break;
            }
        }
        reader.i();
        // A plain constructor call is enough, with no mask or reflection, because no parameter has
        // a default.
        return new Data(secret, expiry, deviceId, errors);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(Data)");
        return stringBuilder.toString();
    }

}
