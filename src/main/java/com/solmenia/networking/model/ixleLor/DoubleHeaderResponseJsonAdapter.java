/*
 * Converts DoubleHeaderResponse to and from JSON for Moshi. fromJson reads the object, matches
 * keys by index against a three-name table, and builds the response only when id,
 * scheduledStartTime and scheduledEndTime are all present and non-null. toJson writes those three
 * names in order. One String delegate and one Date delegate are resolved once in the constructor
 * and reused on every call.
 */
package com.solmenia.networking.model.ixleLor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleHeaderResponseJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is id, 1 is scheduledStartTime and 2 is scheduledEndTime, matching the switch cases
     * in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Date> dateAdapter;

    public DoubleHeaderResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("id", "scheduledStartTime", "scheduledEndTime");
        this.options = names;
        Set<? extends Annotation> set1 = EmptySet.INSTANCE;
        Class<String> stringClass = String.class;
        JsonAdapter<String> viewModel = moshi.adapter(stringClass, set1, "id");
        this.stringAdapter = viewModel;
        Set<? extends Annotation> set2 = EmptySet.INSTANCE;
        Class<Date> dateClass = Date.class;
        // Moshi has no built-in adapter for java.util.Date, so this lookup succeeds only if the
        // supplied Moshi has one registered; this one delegate serves both time fields.
        JsonAdapter<Date> viewModel2 = moshi.adapter(dateClass, set2, "scheduledStartTime");
        this.dateAdapter = viewModel2;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Date scheduledStartTime = null;
        String id = null;
        Date scheduledEndTime = null;
        for (; ; ) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) {
                break;
            }
            int index = reader.selectName(this.options);
            // break here leaves only the switch, not the for loop, so reading goes on with the
            // next key until hasNext is false.
            switch (index) {
                case -1:
                    // selectName leaves an unknown name unread, so the name is skipped first and
                    // then its value; e.g. a key named venue is dropped along with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once with unexpectedNull, while an absent key
                    // is caught after the loop with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    scheduledStartTime = this.dateAdapter.fromJson(reader);
                    if (scheduledStartTime == null) {
                        throw Util.unexpectedNull("scheduledStartTime", "scheduledStartTime", reader);
                    }
                    break;
                case 2:
                    scheduledEndTime = this.dateAdapter.fromJson(reader);
                    if (scheduledEndTime == null) {
                        throw Util.unexpectedNull("scheduledEndTime", "scheduledEndTime", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        DoubleHeaderResponse response;
        // Checked in the constructor's argument order and the first gap is reported, so an object
        // lacking both id and scheduledEndTime reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (scheduledStartTime == null)
        {
            throw Util.missingProperty("scheduledStartTime", "scheduledStartTime", reader);
        }
        if (scheduledEndTime == null)
        {
            throw Util.missingProperty("scheduledEndTime", "scheduledEndTime", reader);
        }
        response = new DoubleHeaderResponse(id, scheduledStartTime, scheduledEndTime);
        return response;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before writing; nullSafe() wraps the adapter to allow it.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<String> viewModel = this.stringAdapter;
        // The cast to DoubleHeaderResponse happens after beginObject and the id name are written,
        // so value must already be that type.
        DoubleHeaderResponse response = (DoubleHeaderResponse)value;
        String id = response.id;
        viewModel.toJson(writer, id);
        writer.name("scheduledStartTime");
        JsonAdapter<Date> viewModel2 = this.dateAdapter;
        Date start = response.scheduledStartTime;
        viewModel2.toJson(writer, start);
        writer.name("scheduledEndTime");
        JsonAdapter<Date> viewModel3 = this.dateAdapter;
        Date end = response.scheduledEndTime;
        viewModel3.toJson(writer, end);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DoubleHeaderResponse)";
    }
}
