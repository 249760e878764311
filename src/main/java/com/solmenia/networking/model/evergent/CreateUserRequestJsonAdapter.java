/*
 * Converts between JSON and CreateUserRequest for Moshi, using a single required key,
 * "CreateUserRequestMessage". A delegate adapter obtained from Moshi in the constructor reads and
 * writes that key's value. fromJson enforces the requirement in two places: an explicit null fails
 * as soon as it is read, and a key that never appears fails after the object closes.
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
 * Used by moshi reader and serialize CreateUserRequest data in json formatter.
 */
public final class CreateUserRequestJsonAdapter extends JsonAdapter {
    /**
     * Holds only "CreateUserRequestMessage", so selectName returns 0 for that key and -1 for any
     * other.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<CreateUserRequestMessage> createUserRequestMessageAdapter;

    public CreateUserRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("CreateUserRequestMessage");
        JsonAdapter<CreateUserRequestMessage> createUserRequestMessageAdapter = moshi.adapter(CreateUserRequestMessage.class, EmptySet.INSTANCE, "createUserRequestMessage");
        this.createUserRequestMessageAdapter = createUserRequestMessageAdapter;
    }

    /**
     * Example: {"CreateUserRequestMessage":null} fails inside the loop with unexpectedNull, while
     * {} reaches endObject and fails with missingProperty. Both errors name the Java property
     * first and the JSON key second.
     */
    @Override
    public final Object fromJson(JsonReader FastJsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(FastJsonReader, "reader");
        FastJsonReader.beginObject();
        CreateUserRequestMessage createUserRequestMessage = null;
        // Extra keys are skipped along with their values. If the required key repeats, the last
        // occurrence is kept.
        while (FastJsonReader.hasNext()) {
            switch (FastJsonReader.selectName(this.options)) {
                case -1:
                    FastJsonReader.skipName();
                    FastJsonReader.skipValue();
                    break;
                case 0:
                   createUserRequestMessage = this.createUserRequestMessageAdapter.fromJson(FastJsonReader);
                   /*an explicit null value is rejected.*/
                   if (createUserRequestMessage == null) {
                       throw Util.unexpectedNull("createUserRequestMessage",
                               "CreateUserRequestMessage",
                               FastJsonReader);
                   }
                   break;
            }
        }
        FastJsonReader.endObject();
        // The message can be null here only if the key was absent, because a null value has
        // already thrown inside the loop.
        if (createUserRequestMessage == null) {
            /*the property is required.*/
            throw Util.missingProperty("createUserRequestMessage",
                    "CreateUserRequestMessage",
                    FastJsonReader);
        }
        return new CreateUserRequest(createUserRequestMessage);
    }

    /**
     * The cast comes before the null check, so a null value passes the cast and is then rejected
     * by requireNonNull; any other type throws ClassCastException.
     */
    @Override
    public final void toJson(JsonWriter FastJsonWriter, Object object) throws IOException {
        CreateUserRequest value = (CreateUserRequest) object;
        Intrinsics.checkNotNullParameter(FastJsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        FastJsonWriter.beginObject();
        FastJsonWriter.name("CreateUserRequestMessage");
        createUserRequestMessageAdapter.toJson(FastJsonWriter, value.createUserRequestMessage);
        FastJsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CreateUserRequest)";
    }
}
