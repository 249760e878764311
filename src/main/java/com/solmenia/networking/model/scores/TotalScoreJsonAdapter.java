/*
 * Reads and writes TotalScore as a JSON object with the keys score, errors, hits and runs, using
 * one Moshi Integer adapter for all four because they share a type. Reading fills locals by key
 * and builds the object once the closing brace is consumed, and writing emits the four names in a
 * fixed order.
 */
package com.solmenia.networking.model.scores;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TotalScoreJsonAdapter extends JsonAdapter<TotalScore> {

    /**
     * Positions here are the switch cases in fromJson, so "hits" selects index 2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("score", "errors", "hits", "runs");

    public final JsonAdapter<Integer> scoreAdapter;

    public TotalScoreJsonAdapter(Moshi moshi) {

        super();
        // The boxed Integer adapter reads JSON null as a null count.
        this.scoreAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "score");
    }

    @Override
    public TotalScore fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer score = null;
        Integer errors = null;
        Integer hits = null;
        Integer runs = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Keys not in options come back as -1 and are skipped together with their values,
                // so extra fields never fail the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    score = scoreAdapter.fromJson(reader);
                    break;
                case 1:
                    errors = scoreAdapter.fromJson(reader);
                    break;
                case 2:
                    hits = scoreAdapter.fromJson(reader);
                    break;
                case 3:
                    runs = scoreAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();

        // No key is required: an empty object {} yields a TotalScore with all four counts null,
        // and a repeated key keeps its last value.
        return new TotalScore(score, errors, hits, runs);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TotalScore totalScore) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null TotalScore is refused before beginObject, so nothing partial is written.
        Objects.requireNonNull(totalScore, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        jsonWriter.beginObject();
        jsonWriter.name("score");
        this.scoreAdapter.toJson(jsonWriter, totalScore.score);
        jsonWriter.name("errors");
        this.scoreAdapter.toJson(jsonWriter, totalScore.errors);
        jsonWriter.name("hits");
        this.scoreAdapter.toJson(jsonWriter, totalScore.hits);
        jsonWriter.name("runs");
        this.scoreAdapter.toJson(jsonWriter, totalScore.runs);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Fixed label identifying this adapter when it is printed.
        return "GeneratedJsonAdapter(TotalScore)";
    }
}
