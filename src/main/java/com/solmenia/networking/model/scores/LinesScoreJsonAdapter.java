package com.solmenia.networking.model.scores;

import java.util.Objects;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes LinesScore, where only score is required.
 */
public final class LinesScoreJsonAdapter extends t_2<LinesScore> {
    /**
     * This one Integer adapter is shared by period, inning, shots and teamFouls, since they have
     * the same type.
     */
    public final t_2<Integer> periodAdapter;
    public final t_2<Integer> scoreAdapter;
    public final y_2.a_2 options = y_2.a_2.a("period", "inning", "shots", "teamFouls", "score");

    public LinesScoreJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<Integer> integerType = Integer.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.periodAdapter = moshi.c(integerType, noAnnotations, "period");
        // Built from the primitive int type to match the non-null score field.
        this.scoreAdapter = moshi.c(Integer.TYPE, noAnnotations, "score");
    }

    @Override
    public void f(c0_2 writer, LinesScore value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.x("period");
        this.periodAdapter.f(writer, value_.period);
        writer.x("inning");
        this.periodAdapter.f(writer, value_.inning);
        writer.x("shots");
        this.periodAdapter.f(writer, value_.shots);
        writer.x("teamFouls");
        this.periodAdapter.f(writer, value_.teamFouls);
        writer.x("score");
        this.scoreAdapter.f(writer, value_.score);
        writer.m();
    }

    @Override
    public LinesScore b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        Integer period = null;
        Integer inning = null;
        Integer shots = null;
        Integer teamFouls = null;
        Integer score = null;

        // Case numbers follow the name order in options.
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                // The four optional counts accept an explicit null and stay null when absent.
                case 0:
                    period = this.periodAdapter.b(reader);
                    break;
                case 1:
                    inning = this.periodAdapter.b(reader);
                    break;
                case 2:
                    shots = this.periodAdapter.b(reader);
                    break;
                case 3:
                    teamFouls = this.periodAdapter.b(reader);
                    break;
                // This is the last case and has no break. Any case added after it needs one, or
                // score values would fall through into it.
                case 4:
                    score = this.scoreAdapter.b(reader);
                    if (score == null) {
                        throw b_2.o("score", "score", reader);
                    }
            }
        }

        reader.i();
        // A missing score fails here. An explicit null for score already failed inside the loop.
        if (score == null) {
            throw b_2.h("score", "score", reader);
        } else {
            return new LinesScore(period, inning, shots, teamFouls, score);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LinesScore)";
    }
}
