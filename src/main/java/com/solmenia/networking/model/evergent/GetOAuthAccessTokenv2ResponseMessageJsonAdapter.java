/*
 * Converts GetOAuthAccessTokenv2ResponseMessage to and from a JSON object with nine keys. Names
 * are matched through a fixed options table, and values go to three Moshi adapters created in the
 * constructor. fromJson collects each value into a local as names arrive in any order, then, after
 * endObject, insists that responseCode was present before calling the nine-argument constructor.
 * All other keys are optional and stay null when absent, and unknown keys are skipped. toJson
 * passes every field to its adapter in the options' order.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class GetOAuthAccessTokenv2ResponseMessageJsonAdapter extends JsonAdapter {
    /**
     * Each name's position is the case number used in fromJson, from 0 for responseCode through 8
     * for failureMessage. Adding or moving a key means renumbering the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
            "responseCode", "message", "accessToken", "refreshToken", "status", "tokenType", "expiresIn", "channelPartnerID", "failureMessage"
    );

    /**
     * responseCodeAdapter and stringAdapter are both String adapters from the same Moshi. The
     * first serves only the required field, and the second is shared by the seven optional text
     * fields.
     */
    public final JsonAdapter<String> responseCodeAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<FailureMessage>> failureMessagesAdapter;

    public GetOAuthAccessTokenv2ResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.responseCodeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        // Built for the parameterized List<FailureMessage> type, so it reads and writes the whole
        // array.
        this.failureMessagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String message = null;
        String accessToken = null;
        String refreshToken = null;
        String status = null;
        String tokenType = null;
        String expiresIn = null;
        String channelPartnerID = null;
        List<FailureMessage> failureMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: responseCode = responseCodeAdapter.fromJson(reader);
                    // responseCode is the only field whose JSON null is rejected. An explicit null
                    // fails here even if a valid value appeared earlier under the same key.
                    if (responseCode == null) throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    break;
                case 1: message = stringAdapter.fromJson(reader); break;
                case 2: accessToken = stringAdapter.fromJson(reader); break;
                case 3: refreshToken = stringAdapter.fromJson(reader); break;
                case 4: status = stringAdapter.fromJson(reader); break;
                case 5: tokenType = stringAdapter.fromJson(reader); break;
                case 6: expiresIn = stringAdapter.fromJson(reader); break;
                case 7: channelPartnerID = stringAdapter.fromJson(reader); break;
                case 8: failureMessage = failureMessagesAdapter.fromJson(reader); break;
                // selectName returns -1 for an unknown name without consuming it, so skipName must
                // run before skipValue.
                default: reader.skipName(); reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so key order does not matter. For example,
        // {"accessToken":"x"} alone fails here, while {"responseCode":"0"} alone yields a message
        // with the other eight fields null.
        if (responseCode == null) throw Util.missingProperty("responseCode", "responseCode", reader);
        return new GetOAuthAccessTokenv2ResponseMessage(responseCode, message, accessToken, refreshToken, status, tokenType, expiresIn, channelPartnerID, failureMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetOAuthAccessTokenv2ResponseMessage message = (GetOAuthAccessTokenv2ResponseMessage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast lets null through, so this check rejects a null value and tells callers to use
        // nullSafe().
        Objects.requireNonNull(message, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("responseCode");
        // The required field goes through its own adapter. Every later string field reuses
        // stringAdapter in options order.
        responseCodeAdapter.toJson(writer, message.responseCode);
        writer.name("message");
        stringAdapter.toJson(writer, message.message);
        writer.name("accessToken");
        stringAdapter.toJson(writer, message.accessToken);
        writer.name("refreshToken");
        stringAdapter.toJson(writer, message.refreshToken);
        writer.name("status");
        stringAdapter.toJson(writer, message.status);
        writer.name("tokenType");
        stringAdapter.toJson(writer, message.tokenType);
        writer.name("expiresIn");
        stringAdapter.toJson(writer, message.expiresIn);
        writer.name("channelPartnerID");
        stringAdapter.toJson(writer, message.channelPartnerID);
        writer.name("failureMessage");
        failureMessagesAdapter.toJson(writer, message.failureMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetOAuthAccessTokenv2ResponseMessage)";
    }
}
