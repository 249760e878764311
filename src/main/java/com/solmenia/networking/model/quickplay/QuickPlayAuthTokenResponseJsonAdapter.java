/*
 * Reads and writes QuickPlayAuthTokenResponse as a snake_case JSON object through Moshi. The
 * constructor looks up one String adapter and one Long adapter. fromJson sends each of the seven
 * known keys to one of these by its index in options, skips any other key, and builds the response
 * when the object closes. toJson writes all seven keys in options order, sending status_code and
 * expires_in through the Long adapter and the rest through the String adapter.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class QuickPlayAuthTokenResponseJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for "error" up to 6 for "token_type", matching the cases in fromJson;
     * inserting a key mid-list would shift every later case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("error", "error_description", "status_code", "access_token", "scope", "expires_in", "token_type");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public QuickPlayAuthTokenResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet NO_ANNOTATIONS = EmptySet.INSTANCE;
        // Shared by the five string fields: error, error_description, access_token, scope and
        // token_type.
        JsonAdapter adapter = moshi.adapter(String.class, NO_ANNOTATIONS, "error");
        this.stringAdapter = adapter;
        // Shared by the two numeric keys, status_code and expires_in.
        adapter = moshi.adapter(Long.class, NO_ANNOTATIONS, "status_code");
        this.longAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All locals start null. For example, a body holding only "error" and "error_description"
        // yields a response whose other five fields are null.
        String error2 = null;
        String errorDescription2 = null;
        Long statusCode2 = null;
        String accessToken2 = null;
        String scope2 = null;
        Long expiresIn2 = null;
        String tokenType2 = null;
        while (reader.hasNext()) {
            // -1 means the key is not in options.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip it
                    reader.skipName();
                    // The name and value are both skipped so the loop resumes at the next key.
                    reader.skipValue();
                    break;
                case 0:
                    // Exceptions from the delegate adapters are not caught in this method, so one
                    // bad value aborts the whole parse.
                    error2 = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    errorDescription2 = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    // status_code is read with the Long adapter, unlike the string keys around it.
                    statusCode2 = this.longAdapter.fromJson(reader);
                    break;
                case 3:
                    accessToken2 = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    scope2 = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    expiresIn2 = this.longAdapter.fromJson(reader);
                    break;
                case 6:
                    tokenType2 = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Positional arguments in the constructor's order; a key repeated in the input contributes
        // only its last value.
        return new QuickPlayAuthTokenResponse(error2, errorDescription2, statusCode2, accessToken2, scope2, expiresIn2, tokenType2);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        QuickPlayAuthTokenResponse response = (QuickPlayAuthTokenResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Throws NullPointerException for a null response before any output is written.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the same order as options.
        writer.name("error");
        this.stringAdapter.toJson(writer, response.error);
        writer.name("error_description");
        this.stringAdapter.toJson(writer, response.errorDescription);
        writer.name("status_code");
        this.longAdapter.toJson(writer, response.statusCode);
        writer.name("access_token");
        this.stringAdapter.toJson(writer, response.accessToken);
        writer.name("scope");
        this.stringAdapter.toJson(writer, response.scope);
        writer.name("expires_in");
        this.longAdapter.toJson(writer, response.expiresIn);
        writer.name("token_type");
        this.stringAdapter.toJson(writer, response.tokenType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QuickPlayAuthTokenResponse)";
    }
}
