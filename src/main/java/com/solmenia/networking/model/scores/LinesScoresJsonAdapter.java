package com.solmenia.networking.model.scores;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes LinesScores, where both the list and the total are required.
 */
public final class LinesScoresJsonAdapter extends t_2<LinesScores> {
    public final t_2<List<LinesScore>> linescoreAdapter;
    public final t_2<TotalScore> totalAdapter;
    public final y_2.a_2 options = y_2.a_2.a("linescore", "total");

    public LinesScoresJsonAdapter(g0_2 moshi) {
       Intrinsics.checkNotNullParameter(moshi, "moshi");
       
        // A parameterized List of LinesScore keeps the element type, so each entry is read and
        // written as a LinesScore.
        ParameterizedType listType = k0_2.e(List.class, LinesScore.class);
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.linescoreAdapter = moshi.c(listType, noAnnotations, "linescore");
        this.totalAdapter = moshi.c(TotalScore.class, noAnnotations, "total");
    }

    @Override
    public void f(c0_2 writer, LinesScores value_) {
       Intrinsics.checkNotNullParameter(writer, "writer");
       if (value_ == null) {
          throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
       } else {
          writer.c();
          writer.x("linescore");
          this.linescoreAdapter.f(writer, value_.linescore);
          writer.x("total");
          this.totalAdapter.f(writer, value_.total);
          writer.m();
       }
    }

    @Override
    public LinesScores b(y_2 reader) {
       Intrinsics.checkNotNullParameter(reader, "reader");
       reader.c();
        List<LinesScore> linescore = null;
        TotalScore total = null;

       while(reader.t()) {
          switch(reader.j0(this.options)) {
          case -1:
             reader.o0();
             reader.p0();
             break;
          // An explicit null for either key fails at once, naming that key.
          case 0:
             linescore = this.linescoreAdapter.b(reader);
             if (linescore == null) {
                throw b_2.o("linescore", "linescore", reader);
             }
             break;
          // This is the last case and has no break. A case added below needs one.
          case 1:
             total = this.totalAdapter.b(reader);
             if (total == null) {
                throw b_2.o("total", "total", reader);
             }
          }
       }

       reader.i();
       // A missing list is reported before a missing total. An empty list is accepted.
       if (linescore == null) {
          throw b_2.h("linescore", "linescore", reader);
       } else if (total == null) {
          throw b_2.h("total", "total", reader);
       } else {
          return new LinesScores(linescore, total);
       }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LinesScores)";
    }
}
