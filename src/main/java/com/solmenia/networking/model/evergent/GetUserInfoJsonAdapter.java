/*
 * Reads and writes GetUserInfo as a JSON object holding only GetContactRequestMessage, delegating
 * the nested value to a Moshi adapter built in the constructor. Unlike a plain optional wrapper,
 * fromJson treats the key as required. An explicit null is reported as unexpectedNull at once, and
 * a key absent once the object ends is reported as missingProperty. Unknown keys are skipped, and
 * a repeated key keeps the last value.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class GetUserInfoJsonAdapter extends JsonAdapter {
    /**
     * Single-name table; a matched key yields index 0.
     */
    public final JsonReader.Options options;
    /**
     * Delegate for the nested contact request message.
     */
    public final JsonAdapter<GetContactRequestMessage> contactRequestMessageAdapter;

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        GetUserInfo getUserInfo = (GetUserInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Throws on a null object with the nullSafe hint instead of writing JSON null.
        Objects.requireNonNull(getUserInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("GetContactRequestMessage");
        this.contactRequestMessageAdapter.toJson(jsonWriter, getUserInfo.contactRequestMessage);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Null here after the loop means the key never appeared.
        GetContactRequestMessage contactRequestMessage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // A repeated key overwrites any earlier value.
                    contactRequestMessage = this.contactRequestMessageAdapter.fromJson(jsonReader);
                    if (contactRequestMessage == null) {
                        // The first argument is the Java property name and the second is the JSON
                        // key, so the error names both.
                        throw Util.unexpectedNull("getContactRequestMessage", "GetContactRequestMessage", jsonReader);
                    }
                }
            } else {
                // Consumes the unknown name and its value so the reader is positioned at the next
                // name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The non-null result also satisfies the constructor's own null check.
        if (contactRequestMessage != null) {
            return new GetUserInfo(contactRequestMessage);
        }
        // Reached only when the key was absent, because an explicit null already threw inside the
        // loop.
        throw Util.missingProperty("getContactRequestMessage", "GetContactRequestMessage", jsonReader);
    }

    public GetUserInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("GetContactRequestMessage");
        // The trailing string names the property in errors raised by the delegate.
        this.contactRequestMessageAdapter = moshi.adapter(GetContactRequestMessage.class, EmptySet.INSTANCE, "getContactRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetUserInfo)";
    }
}
