/*
 * Reads and writes ClientInfo as a JSON object with one required key, clientId, converted by
 * Moshi's String adapter. Reading rejects both an explicit null and an absent key with Moshi's
 * data errors, so every parsed ClientInfo has a non-null id. Unknown keys are skipped and writing
 * emits the single key.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class ClientInfoJsonAdapter extends JsonAdapter<ClientInfo>
{
    public final JsonReader.Options options;
    
    public final JsonAdapter<String> stringAdapter;

    public ClientInfoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("clientId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "clientId");
    }

    @Override
    public final ClientInfo fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String s = null;
        while (true) {
            while (reader.hasNext()) {
                final int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    s = this.stringAdapter.fromJson(reader);
                    // Fails as soon as it reads "clientId": null, and the error names the field
                    // and the reader's current path.
                    if (s == null) {
                        throw Util.unexpectedNull("clientId", "clientId", reader);
                    }
                    // A repeated key replaces the earlier value, and each occurrence is checked
                    // for null.
                    continue;
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // s can still be null only if the key never appeared, since a null value already threw
            // inside the loop.
            if (s != null) {
                return new ClientInfo(s);
            }
            // For example, {"other":1} ends here with a missing-property error naming clientId.
            throw Util.missingProperty("clientId", "clientId", reader);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final ClientInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.beginObject();
            writer.name("clientId");
            this.stringAdapter.toJson(writer, value.clientId);
            writer.endObject();
        }else{
            // A null ClientInfo cannot be written directly. Wrapping the adapter with nullSafe
            // makes it write JSON null instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ClientInfo)";
    }
}
