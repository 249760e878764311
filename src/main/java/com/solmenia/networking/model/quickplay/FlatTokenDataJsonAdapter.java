/*
 * Converts FlatTokenData to and from a JSON object with keys token, expires_in and errors. The
 * constructor resolves one delegate per field type from Moshi. fromJson fills locals by matching
 * the key index and constructs the object at the end, and toJson writes the three keys in the same
 * order. Missing keys leave nulls and unknown keys are skipped.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class FlatTokenDataJsonAdapter extends JsonAdapter {
    /**
     * A name's position in this list is the index selectName returns, so it must match the switch
     * cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("token", "expires_in", "errors");
    public final JsonAdapter<String> tokenAdapter;
    public final JsonAdapter<Long> expiresInAdapter;
    public final JsonAdapter<List<Error>> errorsAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FlatTokenData)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String token = null;
        Long expiresIn = null;
        List<Error> errors = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    token = this.tokenAdapter.fromJson(reader);
                    break;
                case 1:
                    expiresIn = this.expiresInAdapter.fromJson(reader);
                    break;
                case 2:
                    // Delegates to the list adapter, which reads a JSON array and decodes each
                    // element with the adapter Moshi has for Error.
                    errors = this.errorsAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        return new FlatTokenData(token, expiresIn, errors);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            FlatTokenData data = (FlatTokenData)value;
            writer.beginObject();
            writer.name("token");
            this.tokenAdapter.toJson(writer, data.token);
            writer.name("expires_in");
            this.expiresInAdapter.toJson(writer, data.expiresIn);
            writer.name("errors");
            this.errorsAdapter.toJson(writer, data.errors);
            writer.endObject();
        }
    }

    public FlatTokenDataJsonAdapter(Moshi moshi) {
        super();
        Set noAnnotations = EmptySet.INSTANCE;
        this.tokenAdapter = moshi.adapter(String.class, noAnnotations, "token");
        this.expiresInAdapter = moshi.adapter(Long.class, noAnnotations, "expires_in");
        // A parameterized List<Error> type is needed so that Moshi picks its collection adapter
        // with an Error element adapter; the raw List class would lose the element type.
        this.errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Error.class), noAnnotations, "errors");
    }
}
