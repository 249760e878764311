/*
 * Converts GetPkgsAndProdsWithPromosResponseMessage to and from a JSON object with keys
 * pkgWithPromos, responseMessage, responseCode and failureMessage. The constructor builds the key
 * table and three delegates, and one string delegate serves both string fields. fromJson walks the
 * keys in any order into locals. It throws at once when a required key holds JSON null, and after
 * the object ends it throws when a required key never appeared. failureMessage alone may be absent
 * or null, and unknown keys are skipped.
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

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class GetPkgsAndProdsWithPromosResponseMessageJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Decodes the JSON array as List<Pkg>; the element type comes from the parameterized type
     * built in the constructor.
     */
    public final JsonAdapter<List<Pkg>> pkgWithPromosAdapter;
    /**
     * Shared by responseMessage and responseCode, since both are plain strings.
     */
    public final JsonAdapter<String> responseStringAdapter;

    /**
     * Decodes failureMessage as List<FailureMessage>; its result is stored without a null check.
     */
    public final JsonAdapter<List<FailureMessage>> failureMessagesAdapter;

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        GetPkgsAndProdsWithPromosResponseMessage message = (GetPkgsAndProdsWithPromosResponseMessage) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null message is refused with the nullSafe hint instead of being written as JSON null.
        Objects.requireNonNull(message, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("pkgWithPromos");
        this.pkgWithPromosAdapter.toJson(jsonWriter, message.pkgWithPromos);
        jsonWriter.name("responseMessage");
        this.responseStringAdapter.toJson(jsonWriter, message.responseMessage);
        jsonWriter.name("responseCode");
        this.responseStringAdapter.toJson(jsonWriter, message.responseCode);
        // Written under failureMessage, the key fromJson reads at index 3, so written output reads
        // back into the same field.
        jsonWriter.name("failureMessage");
        this.failureMessagesAdapter.toJson(jsonWriter, message.failureMessages);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List<Pkg> pkgWithPromos = null;
        String responseMessage = null;
        String responseCode = null;
        List<FailureMessage> failureMessages = null;
        // Each match overwrites its local, so with a duplicated key the last occurrence wins.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // The nested tests dispatch on the option index: 0 pkgWithPromos, 1
                // responseMessage, 2 responseCode, 3 failureMessage.
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                // No null check, so an explicit null leaves failureMessages null
                                // just as a missing key does.
                                failureMessages = this.failureMessagesAdapter.fromJson(jsonReader);
                            }
                        } else {
                            responseCode = this.responseStringAdapter.fromJson(jsonReader);
                            // A present key with JSON null is reported as unexpectedNull here,
                            // which is distinct from the missingProperty error raised after the
                            // loop for an absent key.
                            if (responseCode == null) {
                                throw Util.unexpectedNull("responseCode", "responseCode", jsonReader);
                            }
                        }
                    } else {
                        // Same string delegate as responseCode, with its own null rejection.
                        responseMessage = this.responseStringAdapter.fromJson(jsonReader);
                        if (responseMessage == null) {
                            throw Util.unexpectedNull("responseMessage", "responseMessage", jsonReader);
                        }
                    }
                } else {
                    // An explicit null array is rejected; an empty array [] passes as an empty
                    // list.
                    pkgWithPromos = this.pkgWithPromosAdapter.fromJson(jsonReader);
                    if (pkgWithPromos == null) {
                        throw Util.unexpectedNull("pkgWithPromos", "pkgWithPromos", jsonReader);
                    }
                }
            } else {
                // Unknown keys are consumed name and value together so the loop stays aligned on
                // names.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required fields are checked in the order pkgWithPromos, responseMessage, responseCode,
        // and only the first absent one is reported. For example, {"responseCode":"0"} fails on
        // pkgWithPromos.
        if (pkgWithPromos == null) {
            throw Util.missingProperty("pkgWithPromos", "pkgWithPromos", jsonReader);
        } else if (responseMessage == null) {
            throw Util.missingProperty("responseMessage", "responseMessage", jsonReader);
        } else if (responseCode != null) {
            // Reached only when all three required values are non-null; failureMessages is passed
            // as read, possibly null.
            return new GetPkgsAndProdsWithPromosResponseMessage(pkgWithPromos, responseMessage, responseCode, failureMessages);
        } else {
            throw Util.missingProperty("responseCode", "responseCode", jsonReader);
        }
    }

    public GetPkgsAndProdsWithPromosResponseMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices that selectName returns and that fromJson
        // dispatches on.
        this.options = JsonReader.Options.of("pkgWithPromos", "responseMessage", "responseCode", "failureMessage");
        // Types.newParameterizedType supplies the full List<Pkg> type, so Moshi picks an element
        // adapter for Pkg.
        this.pkgWithPromosAdapter = moshi.adapter(Types.newParameterizedType(List.class, Pkg.class), EmptySet.INSTANCE, "pkgWithPromos");
        this.responseStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseMessage");
        // The property name failureMessage matches the JSON key, so error messages name the key as
        // it appears in the payload.
        this.failureMessagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetPkgsAndProdsWithPromosResponseMessage)";
    }
}
