/*
 * Converts SelectPlan objects to and from JSON with Moshi, using a single String adapter for both
 * keys. The keys monthly and annually are required: a JSON null fails as soon as it is read, and a
 * key missing from the object fails after the closing brace. Each failure is a JsonDataException
 * naming the property. Writing always emits monthly, then annually.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPlanJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String monthly = null;
        String annually = null;
        while (reader.hasNext()) {
            // Index 0 is monthly and index 1 is annually. A result of -1 is any other key, which
            // is dropped with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    monthly = (String)this.stringAdapter.fromJson(reader);
                    if (monthly == null) {
                        throw Util.unexpectedNull("monthly", "monthly", reader);
                    }
                    continue;
                case 1:
                    annually = (String)this.stringAdapter.fromJson(reader);
                    // annually is the last case, so no continue follows and the loop resumes after
                    // the switch.
                    if (annually == null) {
                        throw Util.unexpectedNull("annually", "annually", reader);
                    }
            }
        }
        reader.endObject();
        // monthly is checked first, so an empty object reports monthly as missing.
        if (monthly == null) {
            throw Util.missingProperty("monthly", "monthly", reader);
        }
        if (annually == null) {
            throw Util.missingProperty("annually", "annually", reader);
        }
        return new SelectPlan(monthly, annually);
    }
    
    /**
     * The value is cast before the null checks, so a null reaches requireNonNull and a value of
     * another type fails the cast.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SelectPlan selectPlan = (SelectPlan)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(selectPlan, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("monthly");
        this.stringAdapter.toJson(writer, selectPlan.monthly);
        writer.name("annually");
        this.stringAdapter.toJson(writer, selectPlan.annually);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SelectPlan)";
    }
    
    public SelectPlanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("monthly", "annually");
        // Resolved once and shared by both fields.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "monthly");
    }
}
