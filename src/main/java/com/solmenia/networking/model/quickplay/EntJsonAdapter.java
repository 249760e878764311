/*
 * Moshi adapter that converts an Ent to and from a JSON object with seven keys, two of them in
 * snake_case. One String adapter handles the six string fields and a second adapter handles the sp
 * string list. Reading fills locals that start as null, so absent keys and JSON nulls both leave
 * their field null. It then calls Ent's public constructor, and unknown keys are skipped.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class EntJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 6 are the values selectName returns and the labels fromJson's cases use.
     * f_ed_dt is 3 and f_st_dt is 4.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<String>> stringListAdapter;

    public EntJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("con", "det", "dt", "f_ed_dt", "f_st_dt", "prd", "sp");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "con");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "sp");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Ent ent = (Ent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (ent == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.beginObject();
        writer.name("con");
        this.stringAdapter.toJson(writer, ent.con);
        writer.name("det");
        this.stringAdapter.toJson(writer, ent.det);
        writer.name("dt");
        this.stringAdapter.toJson(writer, ent.dt);
        writer.name("f_ed_dt");
        this.stringAdapter.toJson(writer, ent.fEdDt);
        writer.name("f_st_dt");
        this.stringAdapter.toJson(writer, ent.fStDt);
        writer.name("prd");
        this.stringAdapter.toJson(writer, ent.prd);
        writer.name("sp");
        this.stringListAdapter.toJson(writer, ent.sp);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String con = null;
        String det = null;
        String dt = null;
        String fEdDt = null;
        String fStDt = null;
        String prd = null;
        List<String> sp = null;
        // Loops until the reader reports no further keys in this object. Each pass consumes
        // exactly one name and its value.
        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) break;
            int index = reader.selectName(this.options);
            // The cases are listed in reverse order but still work as a plain lookup by index. The
            // -1 arm comes last, so running off its end without a break simply leaves the switch.
            switch (index) {
                default: {
                    break;
                }
                case 6: {
                    sp = this.stringListAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    prd = this.stringAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    fStDt = this.stringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    fEdDt = this.stringAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    dt = this.stringAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    det = this.stringAdapter.fromJson(reader);
                    break;
                }
                case 0: {
                    con = this.stringAdapter.fromJson(reader);
                    break;
                }
                // An unknown key: both the name and its value are skipped so the next pass starts
                // at the following key.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        // Consumes the closing brace. The constructor then receives null for any key that never
        // appeared.
        reader.endObject();
        return new Ent(con, det, dt, fEdDt, fStDt, prd, sp);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(Ent)");
        return stringBuilder.toString();
    }

}
