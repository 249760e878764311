/*
 * Converts AddOrRemoveFavouritesResponseMessage to and from JSON with three keys: a required
 * responseCode, an optional message and an optional failureMessage list. Moshi supplies one
 * adapter per property in the constructor. The list adapter is built from the parameterised type,
 * so each element is read and written by Moshi's adapter for FailureMessage. Reading ignores
 * unknown keys and fails only on a null or missing responseCode, or on a value of the wrong JSON
 * type.
 */
package com.solmenia.networking.model.evergent;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class AddOrRemoveFavouritesResponseMessageJsonAdapter extends JsonAdapter<AddOrRemoveFavouritesResponseMessage> {
    /**
     * Indices 0, 1 and 2 in this order are the case numbers below. Reordering the names means
     * renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("responseCode", "message", "failureMessage");
    /**
     * The two String properties use separate adapter fields, although both come from the same
     * String lookup.
     */
    public final JsonAdapter<String> responseCodeAdapter;
    public final JsonAdapter<String> messageAdapter;
    /**
     * A JSON array where each element goes through the FailureMessage adapter. A non-array value
     * fails the read.
     */
    public final JsonAdapter<List<FailureMessage>> failureMessageAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AddOrRemoveFavouritesResponseMessage)";
    }

    @Override
    public AddOrRemoveFavouritesResponseMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String message = null;
        List<FailureMessage> failureMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Any unrecognised key is skipped with its whole value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    responseCode = this.responseCodeAdapter.fromJson(reader);
                    // An explicit null code fails here at once. Only message and failureMessage
                    // accept null.
                    if (responseCode==null) {
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    }
                    continue;
                case 1:
                    message = this.messageAdapter.fromJson(reader);
                    continue;
                // An explicit null leaves the list null, which is different from an empty array
                // giving an empty list.
                case 2:
                    failureMessage = this.failureMessageAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Reached only when the key was absent, since an explicit null already threw inside the
        // loop.
        if (responseCode==null) {
            throw Util.missingProperty("responseCode", "responseCode", reader);
        }
        return new AddOrRemoveFavouritesResponseMessage(responseCode, message, failureMessage);
    }

    @Override
    public void toJson(JsonWriter writer, AddOrRemoveFavouritesResponseMessage value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("responseCode");
        this.responseCodeAdapter.toJson(writer, value_.responseCode);
        writer.name("message");
        this.messageAdapter.toJson(writer, value_.message);
        writer.name("failureMessage");
        this.failureMessageAdapter.toJson(writer, value_.failureMessage);
        writer.endObject();
    }

    /**
     * Looks up all three adapters once, so reads and writes never go back to Moshi.
     */
    public AddOrRemoveFavouritesResponseMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.responseCodeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        this.messageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        // Types.newParameterizedType keeps the element type, so Moshi returns a list adapter for
        // FailureMessage rather than one for raw values.
        this.failureMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
    }
}
