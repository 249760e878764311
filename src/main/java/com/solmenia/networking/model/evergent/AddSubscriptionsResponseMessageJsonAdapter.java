/*
 * Reads and writes AddSubscriptionsResponseMessage as a JSON object with the members message,
 * orderID, responseCode and failureMessage. Every member is optional. fromJson fills a local for
 * each recognized name, skips the others, and builds the object with null for whatever was absent,
 * never throwing for a missing or null member. toJson writes all four names in a fixed order,
 * using the two adapters fetched in the constructor.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class AddSubscriptionsResponseMessageJsonAdapter extends JsonAdapter<AddSubscriptionsResponseMessage> {
    public final JsonAdapter<List<FailureMessage>> failureMessagesAdapter;
    /**
     * The index order is 0 message, 1 orderID, 2 responseCode, 3 failureMessage, and it must match
     * the branches in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AddSubscriptionsResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("message", "orderID", "responseCode", "failureMessage");
        EmptySet set = EmptySet.INSTANCE;
        // One String adapter serves all three string members, and the name passed is simply the
        // property Moshi can cite in errors.
        this.stringAdapter = moshi.adapter(String.class, set, "message");
        // newParameterizedType describes List<FailureMessage>, so Moshi returns an adapter that
        // reads each array element as a FailureMessage.
        this.failureMessagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), set, "failureMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddSubscriptionsResponseMessage)";
    }

    @Override
    public final AddSubscriptionsResponseMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String strFromJson = null;
        String strFromJson2 = null;
        String strFromJson3 = null;
        List<FailureMessage> listFromJson = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    // None of the members is null-checked, and a repeated key keeps its last
                    // value.
                    strFromJson = this.stringAdapter.fromJson(reader);
                } else if (iSelectName == 1) {
                    strFromJson2 = this.stringAdapter.fromJson(reader);
                } else if (iSelectName == 2) {
                    strFromJson3 = this.stringAdapter.fromJson(reader);
                } else if (iSelectName == 3) {
                    listFromJson = this.failureMessagesAdapter.fromJson(reader);
                }
            } else {
                // Skipping both the name and the value keeps the reader positioned at the next
                // member.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For {"orderID":"A1","extra":true}, this yields message null, orderID A1, responseCode
        // null and failureMessage null.
        return new AddSubscriptionsResponseMessage(strFromJson, strFromJson2, strFromJson3, listFromJson);
    }

    @Override
    public final void toJson(JsonWriter writer, AddSubscriptionsResponseMessage addSubscriptionsResponseMessage) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused before beginObject, so nothing partial is written.
        Objects.requireNonNull(addSubscriptionsResponseMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, addSubscriptionsResponseMessage.message);
        writer.name("orderID");
        this.stringAdapter.toJson(writer, addSubscriptionsResponseMessage.orderID);
        writer.name("responseCode");
        this.stringAdapter.toJson(writer, addSubscriptionsResponseMessage.responseCode);
        writer.name("failureMessage");
        this.failureMessagesAdapter.toJson(writer, addSubscriptionsResponseMessage.failureMessage);
        writer.endObject();
    }
}
