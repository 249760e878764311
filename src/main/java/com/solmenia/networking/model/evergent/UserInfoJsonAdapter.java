/*
 * Moshi adapter that maps a JSON object with the single key "GetContactResponseMessage" to a
 * UserInfo and back. It hands the nested object to a GetContactResponseMessage adapter, resolved
 * once from the Moshi passed to the constructor. fromJson skips unrecognized keys, rejects an
 * explicit null for the key, and throws missingProperty if the key never appears. toJson writes
 * just that one key.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoJsonAdapter extends JsonAdapter<UserInfo> {
    public final JsonReader.Options options;
    public final JsonAdapter<GetContactResponseMessage> getContactResponseMessageAdapter;

    public UserInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The match is exact and case-sensitive, so a key spelled "getContactResponseMessage"
        // takes the -1 branch and is skipped.
        options = JsonReader.Options.of("GetContactResponseMessage");
        getContactResponseMessageAdapter =
                moshi.adapter(GetContactResponseMessage.class, EmptySet.INSTANCE,
                        "getContactResponseMessage");
    }

    @Override
    public UserInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetContactResponseMessage getContactResponseMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key replaces the earlier value, so the last occurrence wins.
                    getContactResponseMessage = getContactResponseMessageAdapter.fromJson(reader);
                    if (getContactResponseMessage == null)
                        throw Util.unexpectedNull("getContactResponseMessage",
                                "GetContactResponseMessage", reader);
                    break;
            }
        }
        // The closing brace is consumed before the required-key check, so a missing key is
        // reported only after the entire object has been read.
        reader.endObject();
        if (getContactResponseMessage != null) {
            return new UserInfo(getContactResponseMessage);
        }
        throw Util.missingProperty("getContactResponseMessage", "GetContactResponseMessage",
                reader);
    }

    @Override
    public void toJson(JsonWriter writer, UserInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("GetContactResponseMessage");
            getContactResponseMessageAdapter.toJson(writer, value.getContactResponseMessage);
            writer.endObject();
            return;
        }
        // A null UserInfo is refused rather than written as JSON null; callers that need null go
        // through nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserInfo)";
    }
}
