package com.solmenia.networking.model.quickplay;

import java.util.Objects;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps Ch to an object with keys "cs" and "ex_id". The first key is "cs", not the field name
 * channelSpec.
 */
public final class ChJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<String> stringAdapter;

    public ChJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("cs", "ex_id");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "cs");
    }

    @Override
    public final void f(c0_2 writer, Object value) {
        Ch ch = (Ch) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Ch fails with NullPointerException before the object is opened.
        Objects.requireNonNull(ch, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.x("cs");
        this.stringAdapter.f(writer, ch.channelSpec);
        writer.x("ex_id");
        this.stringAdapter.f(writer, ch.exId);
        writer.m();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Ch)";
    }

    /**
     * With no defaults there are no masks: an absent key leaves that argument null, and a repeated
     * key keeps its last value.
     */
    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String channelSpec = null;
        String exId = null;
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    channelSpec = this.stringAdapter.b(reader);
                    break;
                case 1:
                    exId = this.stringAdapter.b(reader);
                    break;
                default:
                    break;
            }
        }
        reader.i();
        return new Ch(channelSpec, exId);
    }
}
