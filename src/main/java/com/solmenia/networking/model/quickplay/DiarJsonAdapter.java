package com.solmenia.networking.model.quickplay;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for Diar. Both keys are optional.
 */
public final class DiarJsonAdapter extends t_2 {
    public final y_2.a_2 options;

    public final t_2<String> stringAdapter;

    public DiarJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("dt", "iar");
        // One String adapter serves both dt and iar.
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "dt");
    }

    @Override
    public final void f(c0_2 writer, Object value) {
        Diar diar2 = (Diar) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (diar2 == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.c();
        writer.x("dt");
        this.stringAdapter.f(writer, diar2.dt);
        writer.x("iar");
        this.stringAdapter.f(writer, diar2.iar);
        writer.m();
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String dt = null;
        String iar = null;
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                // Unknown keys have name and value consumed and are ignored.
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    dt = this.stringAdapter.b(reader);
                    break;
                case 1:
                    iar = this.stringAdapter.b(reader);
                    break;
                default:
                    break;
            }
        }
        reader.i();
        // Missing keys leave fields null and never cause an error.
        return new Diar(dt, iar);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(Diar)");
        return stringBuilder.toString();
    }

}
