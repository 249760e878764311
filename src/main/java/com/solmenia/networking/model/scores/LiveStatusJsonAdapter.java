package com.solmenia.networking.model.scores;

import java.util.Objects;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes LiveStatus with no required fields.
 */
public final class LiveStatusJsonAdapter extends t_2<LiveStatus> {
    public final t_2<String> stringAdapter;
    public final y_2.a_2 options = y_2.a_2.a("periodTitle", "gameTime");

    public LiveStatusJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "periodTitle");
    }

    @Override
    public void f(c0_2 writer, LiveStatus value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.x("periodTitle");
        this.stringAdapter.f(writer, value_.periodTitle);
        writer.x("gameTime");
        this.stringAdapter.f(writer, value_.gameTime);
        writer.m();
    }

    @Override
    public LiveStatus b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String periodTitle = null;
        String gameTime = null;

        // No null checks are made, so absent or explicit-null keys both leave the field null.
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    periodTitle = this.stringAdapter.b(reader);
                    break;
                // This is the last case and has no break. A case added below needs one.
                case 1:
                    gameTime = this.stringAdapter.b(reader);
            }
        }

        reader.i();
        return new LiveStatus(periodTitle, gameTime);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LiveStatus)";
    }
}
