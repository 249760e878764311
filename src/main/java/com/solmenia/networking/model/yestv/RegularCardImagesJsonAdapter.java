/*
 * Converts RegularCardImages to and from JSON with Moshi. It reads the keys selectPlan and
 * currentPlan through adapters for their nested types and writes them back in that order. Both
 * keys are required: a JSON null for either fails at once, and a key absent from the object fails
 * after the closing brace. These failures come from Moshi's Util helpers as JsonDataException,
 * carrying the reader path.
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

public final class RegularCardImagesJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<SelectPlan> selectPlanAdapter;
    public final JsonAdapter<CurrentPlan> currentPlanAdapter;
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SelectPlan selectPlan = null;
        CurrentPlan currentPlan = null;
        while (reader.hasNext()) {
            // Index 0 is selectPlan and index 1 is currentPlan, following the order given to
            // options. A result of -1 means any other key, which is skipped together with its
            // value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    selectPlan = (SelectPlan)this.selectPlanAdapter.fromJson(reader);
                    // A value that is present but null is rejected here, before any later key is
                    // read.
                    if (selectPlan == null) {
                        throw Util.unexpectedNull("selectPlan", "selectPlan", reader);
                    }
                    continue;
                case 1:
                    currentPlan = (CurrentPlan)this.currentPlanAdapter.fromJson(reader);
                    if (currentPlan == null) {
                        throw Util.unexpectedNull("currentPlan", "currentPlan", reader);
                    }
            }
        }
        // A missing key can only be detected after the whole object is consumed. A local that is
        // still null means its key never appeared.
        reader.endObject();
        if (selectPlan == null) {
            throw Util.missingProperty("selectPlan", "selectPlan", reader);
        }
        if (currentPlan == null) {
            throw Util.missingProperty("currentPlan", "currentPlan", reader);
        }
        return new RegularCardImages(selectPlan, currentPlan);
    }
    
    /**
     * Writes both plans in options order. fromJson never builds an instance with a null field, so
     * values it produced always write both nested objects.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RegularCardImages regularCardImages = (RegularCardImages)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(regularCardImages, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("selectPlan");
        this.selectPlanAdapter.toJson(writer, regularCardImages.selectPlan);
        writer.name("currentPlan");
        this.currentPlanAdapter.toJson(writer, regularCardImages.currentPlan);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RegularCardImages)";
    }
    
    /**
     * Both nested adapters are resolved once here and reused on every call.
     */
    public RegularCardImagesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("selectPlan", "currentPlan");
        this.selectPlanAdapter = moshi.adapter(SelectPlan.class, EmptySet.INSTANCE, "selectPlan");
        this.currentPlanAdapter = moshi.adapter(CurrentPlan.class, EmptySet.INSTANCE, "currentPlan");
    }
}
