/*
 * Converts AddSubscriptionRequestMessage to and from a JSON object with the single member
 * AddSubscriptionRequestMessage, whose value is an AddSubscriptionRequest. The nested adapter is
 * fetched once in the constructor and does all the work on the value. This class only opens and
 * closes the object, matches the key, and skips anything it does not recognize. A missing key
 * produces an instance holding null.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class AddSubscriptionRequestMessageJsonAdapter extends JsonAdapter<AddSubscriptionRequestMessage> {
    public final JsonAdapter<AddSubscriptionRequest> addSubscriptionRequestAdapter;
    /**
     * Holds one name, so selectName yields 0 for it and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("AddSubscriptionRequestMessage");

    public AddSubscriptionRequestMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // No qualifier annotations are used, and the last argument is the property name Moshi can
        // put in error messages.
        this.addSubscriptionRequestAdapter = moshi.adapter(AddSubscriptionRequest.class, EmptySet.INSTANCE, "addSubscriptionRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddSubscriptionRequestMessage)";
    }

    @Override
    public final AddSubscriptionRequestMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AddSubscriptionRequest addSubscriptionRequestFromJson = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    // If the key repeats, each occurrence is read and the last one is kept.
                    addSubscriptionRequestFromJson = this.addSubscriptionRequestAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                // Unknown members are consumed whole, first the name and then the value, so the
                // loop resumes at the next member.
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AddSubscriptionRequestMessage(addSubscriptionRequestFromJson);
    }

    @Override
    public final void toJson(JsonWriter writer, AddSubscriptionRequestMessage addSubscriptionRequestMessage) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null argument fails here with the quoted message before any JSON is produced.
        Objects.requireNonNull(addSubscriptionRequestMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("AddSubscriptionRequestMessage");
        this.addSubscriptionRequestAdapter.toJson(writer, addSubscriptionRequestMessage.addSubscriptionRequest);
        writer.endObject();
    }
}
