/*
 * Converts between a JSON object holding the string fields "monthly" and "annually" and a
 * CurrentPlan, using one string adapter for both. fromJson reads the object's keys in a single
 * pass and builds the result only after the object is closed and both values are known; toJson
 * writes the two keys in a fixed order.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentPlanJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public CurrentPlanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of the names fixes the indices that selectName returns: 0 is monthly and 1 is
        // annually. If you reorder these names, the branches in fromJson must change to match.
        this.options = JsonReader.Options.of("monthly", "annually");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "monthly");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String monthly = null;
        String annually = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A key that is not in the options gives -1, and its name and value are both skipped.
            // If a key appears twice, the later value overwrites the earlier one.
            if (index != -1) {
                if (index == 0) {
                    monthly = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once. A local that is still null after
                    // the loop therefore always means the key never appeared.
                    if (monthly == null) {
                        throw Util.unexpectedNull("monthly", "monthly", reader);
                    }
                } else if (index == 1 && (annually = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("annually", "annually", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are reported only after the whole object has been read. Monthly is checked
        // first, so an object that lacks both keys reports monthly.
        if (monthly == null) {
            throw Util.missingProperty("monthly", "monthly", reader);
        }
        if (annually != null) {
            return new CurrentPlan(monthly, annually);
        }
        throw Util.missingProperty("annually", "annually", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CurrentPlan currentPlan = (CurrentPlan) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (currentPlan != null) {
            writer.beginObject();
            writer.name("monthly");
            this.stringAdapter.toJson(writer, currentPlan.monthly);
            writer.name("annually");
            this.stringAdapter.toJson(writer, currentPlan.annually);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CurrentPlan)";
    }
}
