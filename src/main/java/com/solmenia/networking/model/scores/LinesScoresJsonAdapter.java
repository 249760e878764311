/*
 * Reads and writes LinesScores as a JSON object holding a linescore array and a total object. The
 * constructor asks Moshi for a List<LinesScore> adapter and a TotalScore adapter, and each field
 * is delegated to one of them. Both keys are required: fromJson rejects a JSON null at once and a
 * missing key after the object closes.
 */
package com.solmenia.networking.model.scores;

import java.io.IOException;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class LinesScoresJsonAdapter extends JsonAdapter<LinesScores> {
    public final JsonAdapter<List<LinesScore>> linescoreAdapter;
    public final JsonAdapter<TotalScore> totalAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("linescore", "total");

    public LinesScoresJsonAdapter(Moshi moshi) {
       Intrinsics.checkNotNullParameter(moshi, "moshi");
       
        // Builds the runtime type List<LinesScore> so Moshi can choose an adapter for the element
        // type; a plain List.class carries no element type.
        ParameterizedType listType = Types.newParameterizedType(List.class, LinesScore.class);
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.linescoreAdapter = moshi.adapter(listType, noAnnotations, "linescore");
        this.totalAdapter = moshi.adapter(TotalScore.class, noAnnotations, "total");
    }

    @Override
    public void toJson(JsonWriter writer, LinesScores value_) throws IOException {
       Intrinsics.checkNotNullParameter(writer, "writer");
       // Same contract as the other adapters: a null instance is refused instead of being written,
       // and nullable values need the adapter wrapped with nullSafe().
       if (value_ == null) {
          throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
       } else {
          writer.beginObject();
          writer.name("linescore");
          this.linescoreAdapter.toJson(writer, value_.linescore);
          writer.name("total");
          this.totalAdapter.toJson(writer, value_.total);
          writer.endObject();
       }
    }

    @Override
    public LinesScores fromJson(JsonReader reader) throws IOException {
       Intrinsics.checkNotNullParameter(reader, "reader");
       reader.beginObject();
        List<LinesScore> linescore = null;
        TotalScore total = null;

       while(reader.hasNext()) {
          switch(reader.selectName(this.options)) {
          // Unknown keys are skipped together with their values.
          case -1:
             reader.skipName();
             reader.skipValue();
             break;
          case 0:
             // An empty array is accepted and yields an empty list; only a JSON null is rejected
             // here.
             linescore = this.linescoreAdapter.fromJson(reader);
             if (linescore == null) {
                throw Util.unexpectedNull("linescore", "linescore", reader);
             }
             break;
          case 1:
             total = this.totalAdapter.fromJson(reader);
             if (total == null) {
                throw Util.unexpectedNull("total", "total", reader);
             }
          }
       }

       reader.endObject();
       // The checks run in order, so when both keys are absent the error names linescore.
       if (linescore == null) {
          throw Util.missingProperty("linescore", "linescore", reader);
       } else if (total == null) {
          throw Util.missingProperty("total", "total", reader);
       } else {
          return new LinesScores(linescore, total);
       }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LinesScores)";
    }
}
