/*
 * Moshi adapter between JSON objects and CreateUserResponseMessage. The constructor builds a
 * nine-name key table and fetches three delegates: a String adapter for the optional text fields,
 * a separate String adapter for responseCode, and a list adapter for FailureMessage entries.
 * fromJson collects values by table index and builds the message only if responseCode was present
 * and non-null. toJson writes all nine keys in table order and, like fromJson, relies on the
 * fields the constructor sets.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class CreateUserResponseMessageJsonAdapter extends JsonAdapter {
    /**
     * Each name's position is its switch case in fromJson: cpCustomerID is 0, responseCode is 5
     * and failureMessage is 8.
     */
    public final JsonReader.Options options;
    /**
     * Serves the seven String properties other than responseCode; their null results are stored as
     * they are.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Has the same String type as stringAdapter but is looked up separately under the name
     * "responseCode". It is the only delegate whose result is checked for null.
     */
    public final JsonAdapter<String> responseCodeAdapter;
    /**
     * Resolves its FailureMessage element type through the parameterized List type built in the
     * constructor.
     */
    public final JsonAdapter<List<FailureMessage>> failureMessagesAdapter;

    /**
     * Casts before checking for null, so a null value is rejected by requireNonNull and a wrong
     * type throws ClassCastException. All nine keys are then written in options order, with
     * responseCode going through its own delegate.
     */
    @Override
    public final void toJson(JsonWriter FastJsonWriter, Object object) throws IOException {
        CreateUserResponseMessage value = (CreateUserResponseMessage) object;
        Intrinsics.checkNotNullParameter(FastJsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        FastJsonWriter.beginObject();
        FastJsonWriter.name("cpCustomerID");
        stringAdapter.toJson(FastJsonWriter, value.cpCustomerID);
        FastJsonWriter.name("spAccountID");
        stringAdapter.toJson(FastJsonWriter, value.spAccountID);
        FastJsonWriter.name("accessToken");
        stringAdapter.toJson(FastJsonWriter, value.accessToken);
        FastJsonWriter.name("refreshToken");
        stringAdapter.toJson(FastJsonWriter, value.refreshToken);
        FastJsonWriter.name("expiresIn");
        stringAdapter.toJson(FastJsonWriter, value.expiresIn);
        FastJsonWriter.name("responseCode");
        responseCodeAdapter.toJson(FastJsonWriter, value.responseCode);
        FastJsonWriter.name("message");
        stringAdapter.toJson(FastJsonWriter, value.message);
        FastJsonWriter.name("contactID");
        stringAdapter.toJson(FastJsonWriter, value.contactID);
        FastJsonWriter.name("failureMessage");
        failureMessagesAdapter.toJson(FastJsonWriter, value.failureMessage);
        FastJsonWriter.endObject();
    }

    /**
     * A null moshi is rejected before any adapter lookup.
     */
    public CreateUserResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("cpCustomerID",
                "spAccountID",
                "accessToken",
                "refreshToken",
                "expiresIn",
                "responseCode",
                "message",
                "contactID",
                "failureMessage");
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cpCustomerID");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> responseCodeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        this.responseCodeAdapter = responseCodeAdapter;
        // Types.newParameterizedType describes List<FailureMessage> at runtime, because a class
        // literal cannot carry the element type.
        JsonAdapter<List<FailureMessage>> failureMessagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class),
                EmptySet.INSTANCE,
                "failureMessage");
        this.failureMessagesAdapter = failureMessagesAdapter;
    }

    /**
     * Example: {"responseCode":"0","message":"ok"} returns a message with responseCode "0",
     * message "ok" and the other seven fields null. {"responseCode":null} throws unexpectedNull
     * inside the loop, and {"message":"ok"} throws missingProperty after endObject.
     */
    @Override
    public final Object fromJson(JsonReader FastJsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(FastJsonReader, "reader");
        FastJsonReader.beginObject();
        String cpCustomerID = null;
        String spAccountID = null;
        String accessToken = null;
        String refreshToken = null;
        String expiresIn = null;
        String responseCode = null;
        String message = null;
        String contactID = null;
        List<FailureMessage> failureMessage = null;
        while (FastJsonReader.hasNext()){
            switch(FastJsonReader.selectName(options)){
                // Unknown keys are skipped together with their values, including any nested
                // content.
                case -1:
                    FastJsonReader.skipName();
                    FastJsonReader.skipValue();
                    break;
                case 0:
                    cpCustomerID = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 1:
                    spAccountID = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 2:
                    accessToken = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 3:
                    refreshToken = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 4:
                    expiresIn = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 5:
                    responseCode = responseCodeAdapter.fromJson(FastJsonReader);
                    // A JSON null for the required field fails here instead of being stored.
                    if (responseCode == null) {
                        throw Util.unexpectedNull("responseCode",
                                "responseCode",
                                FastJsonReader);
                    }
                    break;
                case 6:
                    message = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 7:
                    contactID = stringAdapter.fromJson(FastJsonReader);
                    break;
                case 8:
                    failureMessage = failureMessagesAdapter.fromJson(FastJsonReader);
                    break;
            }
        }
        FastJsonReader.endObject();
        // Only an absent key can leave responseCode null at this point, because an explicit null
        // has already thrown in case 5.
        if (responseCode == null) {
            /*responseCode is the only required property.*/
            throw Util.missingProperty("responseCode",
                    "responseCode",
                    FastJsonReader);
        } else {
            // The argument order must match the CreateUserResponseMessage constructor. Eight of
            // the nine values are Strings, so a swap would still compile.
            return new CreateUserResponseMessage(cpCustomerID,
                    spAccountID,
                    accessToken,
                    refreshToken,
                    expiresIn,
                    responseCode,
                    message,
                    contactID,
                    failureMessage);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CreateUserResponseMessage)";
    }
}
