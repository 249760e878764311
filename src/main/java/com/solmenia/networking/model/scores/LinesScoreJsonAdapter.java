/*
 * Reads and writes LinesScore as a JSON object with the keys period, inning, shots, teamFouls and
 * score. A boxed Integer adapter covers the four optional counters and a primitive int adapter
 * covers score. fromJson gathers values into locals while walking the object and enforces only
 * that score is present and non-null; toJson writes all five keys in a fixed order.
 */
package com.solmenia.networking.model.scores;

import java.io.IOException;

import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class LinesScoreJsonAdapter extends JsonAdapter<LinesScore> {
    /**
     * Despite its name, this adapter is shared by all four nullable Integer fields, not only
     * period.
     */
    public final JsonAdapter<Integer> periodAdapter;
    /**
     * Looked up for the primitive int type (Integer.TYPE), matching the non-nullable score field.
     */
    public final JsonAdapter<Integer> scoreAdapter;
    /**
     * Indices 0 to 4 in this list correspond to the case labels in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("period", "inning", "shots", "teamFouls", "score");

    public LinesScoreJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<Integer> integerType = Integer.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.periodAdapter = moshi.adapter(integerType, noAnnotations, "period");
        this.scoreAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "score");
    }

    @Override
    public void toJson(JsonWriter writer, LinesScore value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("period");
        this.periodAdapter.toJson(writer, value_.period);
        writer.name("inning");
        this.periodAdapter.toJson(writer, value_.inning);
        writer.name("shots");
        this.periodAdapter.toJson(writer, value_.shots);
        writer.name("teamFouls");
        this.periodAdapter.toJson(writer, value_.teamFouls);
        writer.name("score");
        // The int score is boxed to an Integer to pass through the adapter.
        this.scoreAdapter.toJson(writer, value_.score);
        writer.endObject();
    }

    @Override
    public LinesScore fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer period = null;
        Integer inning = null;
        Integer shots = null;
        Integer teamFouls = null;
        Integer score = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys outside the options table are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null or an absent key leaves these counters null, which LinesScore
                    // accepts.
                    period = this.periodAdapter.fromJson(reader);
                    break;
                case 1:
                    inning = this.periodAdapter.fromJson(reader);
                    break;
                case 2:
                    shots = this.periodAdapter.fromJson(reader);
                    break;
                case 3:
                    teamFouls = this.periodAdapter.fromJson(reader);
                    break;
                // This last case needs no break because the switch ends right after it.
                case 4:
                    score = this.scoreAdapter.fromJson(reader);
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader);
                    }
            }
        }

        reader.endObject();
        // Catches an object with no score key at all: {"period":1} fails here, while {"score":3}
        // yields a LinesScore with all four counters null.
        if (score == null) {
            throw Util.missingProperty("score", "score", reader);
        } else {
            return new LinesScore(period, inning, shots, teamFouls, score);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LinesScore)";
    }
}
