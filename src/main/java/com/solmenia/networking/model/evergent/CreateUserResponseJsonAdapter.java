/*
 * Moshi adapter for CreateUserResponse. The constructor fetches a delegate for
 * CreateUserResponseMessage; fromJson reads one object whose only known key is
 * "CreateUserResponseMessage", and toJson writes that single key back. The key is required and
 * must be non-null: fromJson fails at once on a JSON null, and fails after endObject if the key
 * never appeared.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used by moshi reader and serialize CreateUserResponse data in json formatter.
 */
public final class CreateUserResponseJsonAdapter extends JsonAdapter {
    /**
     * Single-entry table: selectName gives 0 for "CreateUserResponseMessage" and -1 for every
     * other name.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<CreateUserResponseMessage> createUserResponseMessageAdapter;

    public CreateUserResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("CreateUserResponseMessage");
        JsonAdapter<CreateUserResponseMessage> createUserResponseMessageAdapter = moshi.adapter(CreateUserResponseMessage.class, EmptySet.INSTANCE, "createUserResponseMessage");
        this.createUserResponseMessageAdapter = createUserResponseMessageAdapter;
    }

    /**
     * Example: {"CreateUserResponseMessage":{...},"extra":1} skips "extra" and returns a
     * CreateUserResponse. {"extra":1} on its own fails with missingProperty naming
     * createUserResponseMessage.
     */
    @Override
    public final Object fromJson(JsonReader FastJsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(FastJsonReader, "reader");
        FastJsonReader.beginObject();
        CreateUserResponseMessage createUserResponseMessage = null;
        while (FastJsonReader.hasNext()) {
            switch (FastJsonReader.selectName(this.options)) {
                case -1:
                    FastJsonReader.skipName();
                    FastJsonReader.skipValue();
                    break;
                case 0:
                    // The delegate reads the nested object, including the nested responseCode
                    // check, and any failure it raises propagates unchanged.
                    createUserResponseMessage = this.createUserResponseMessageAdapter.fromJson(FastJsonReader);
                    if (createUserResponseMessage == null) {
                        /*an explicit null value is rejected.*/
                        throw Util.unexpectedNull("createUserResponseMessage",
                                "CreateUserResponseMessage",
                                FastJsonReader);
                    }
                    break;
            }
        }
        FastJsonReader.endObject();
        // Null can only mean the key was absent, because a JSON null has already thrown inside the
        // loop.
        if (createUserResponseMessage == null) {
            /*the property is required.*/
            throw Util.missingProperty("createUserResponseMessage",
                    "CreateUserResponseMessage",
                    FastJsonReader);
        } else {
            return new CreateUserResponse(createUserResponseMessage);
        }
    }

    /**
     * A null value survives the cast and is rejected by requireNonNull. The message key is always
     * written, never omitted.
     */
    @Override
    public final void toJson(JsonWriter FastJsonWriter, Object object) throws IOException {
        CreateUserResponse value = (CreateUserResponse) object;
        Intrinsics.checkNotNullParameter(FastJsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        FastJsonWriter.beginObject();
        FastJsonWriter.name("CreateUserResponseMessage");
        createUserResponseMessageAdapter.toJson(FastJsonWriter, value.createUserResponseMessage);
        FastJsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CreateUserResponse)";
    }
}
