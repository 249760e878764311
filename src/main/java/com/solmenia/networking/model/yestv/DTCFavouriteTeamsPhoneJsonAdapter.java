/*
 * Reads and writes DTCFavouriteTeamsPhone as a flat JSON object of six required string fields, all
 * handled by one string adapter taken from Moshi. fromJson makes a single pass over the keys and
 * stores each matched value in a local. After endObject it checks that none is missing, and only
 * then calls the constructor. toJson writes the same six keys in the order of the options list, so
 * output from toJson reads back into an equal instance.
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

public final class DTCFavouriteTeamsPhoneJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public DTCFavouriteTeamsPhoneJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is its case number in the fromJson switch:
        // libertySelected is 0 and yankeesUnselected is 5. Reordering the names without reordering
        // the cases would put values into the wrong fields.
        this.options = JsonReader.Options.of("libertySelected", "libertyUnselected", "netsSelected", "netsUnselected", "yankeesSelected", "yankeesUnselected");
        // One adapter serves all six fields because they share the String type, and it is fetched
        // once, at construction.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "libertySelected");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject fails unless the next token opens an object. So a JSON array or a bare
        // string here raises an error instead of giving an empty result.
        reader.beginObject();
        String libertySelected = null;
        String libertyUnselected = null;
        String netsSelected = null;
        String netsUnselected = null;
        String yankeesSelected = null;
        String yankeesUnselected = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unrecognised key, skipName and skipValue drop the pair, including any
                // nested content. This lets extra fields pass without breaking parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A later duplicate key replaces the earlier value. A null value throws
                    // immediately instead of being stored, so a null local after the loop always
                    // means the key was absent.
                    libertySelected = this.stringAdapter.fromJson(reader);
                    if (libertySelected == null) {
                        throw Util.unexpectedNull("libertySelected", "libertySelected", reader);
                    }
                    break;
                case 1:
                    libertyUnselected = this.stringAdapter.fromJson(reader);
                    if (libertyUnselected == null) {
                        throw Util.unexpectedNull("libertyUnselected", "libertyUnselected", reader);
                    }
                    break;
                case 2:
                    netsSelected = this.stringAdapter.fromJson(reader);
                    if (netsSelected == null) {
                        throw Util.unexpectedNull("netsSelected", "netsSelected", reader);
                    }
                    break;
                case 3:
                    netsUnselected = this.stringAdapter.fromJson(reader);
                    if (netsUnselected == null) {
                        throw Util.unexpectedNull("netsUnselected", "netsUnselected", reader);
                    }
                    break;
                case 4:
                    yankeesSelected = this.stringAdapter.fromJson(reader);
                    if (yankeesSelected == null) {
                        throw Util.unexpectedNull("yankeesSelected", "yankeesSelected", reader);
                    }
                    break;
                case 5:
                    yankeesUnselected = this.stringAdapter.fromJson(reader);
                    if (yankeesUnselected == null) {
                        throw Util.unexpectedNull("yankeesUnselected", "yankeesUnselected", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing fields are checked in declaration order, and only the first absent one is
        // reported. For example, an object that contains only libertySelected fails on
        // libertyUnselected.
        if (libertySelected == null) {
            throw Util.missingProperty("libertySelected", "libertySelected", reader);
        }
        if (libertyUnselected == null) {
            throw Util.missingProperty("libertyUnselected", "libertyUnselected", reader);
        }
        if (netsSelected == null) {
            throw Util.missingProperty("netsSelected", "netsSelected", reader);
        }
        if (netsUnselected == null) {
            throw Util.missingProperty("netsUnselected", "netsUnselected", reader);
        }
        if (yankeesSelected == null) {
            throw Util.missingProperty("yankeesSelected", "yankeesSelected", reader);
        }
        if (yankeesUnselected != null) {
            return new DTCFavouriteTeamsPhone(libertySelected, libertyUnselected, netsSelected, netsUnselected, yankeesSelected, yankeesUnselected);
        }
        throw Util.missingProperty("yankeesUnselected", "yankeesUnselected", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before any null check. A value of another type fails with
        // ClassCastException, while null passes the cast and reaches the NullPointerException
        // below.
        DTCFavouriteTeamsPhone phone = (DTCFavouriteTeamsPhone) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (phone != null) {
            writer.beginObject();
            writer.name("libertySelected");
            this.stringAdapter.toJson(writer, phone.libertySelected);
            writer.name("libertyUnselected");
            this.stringAdapter.toJson(writer, phone.libertyUnselected);
            writer.name("netsSelected");
            this.stringAdapter.toJson(writer, phone.netsSelected);
            writer.name("netsUnselected");
            this.stringAdapter.toJson(writer, phone.netsUnselected);
            writer.name("yankeesSelected");
            this.stringAdapter.toJson(writer, phone.yankeesSelected);
            writer.name("yankeesUnselected");
            this.stringAdapter.toJson(writer, phone.yankeesUnselected);
            writer.endObject();
            return;
        }
        // Null is refused here. Callers that need null to pass through must wrap this adapter with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DTCFavouriteTeamsPhone)";
    }
}
