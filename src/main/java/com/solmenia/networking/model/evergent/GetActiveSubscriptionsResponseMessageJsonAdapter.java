/*
 * Moshi adapter for GetActiveSubscriptionsResponseMessage. The constructor asks Moshi once for
 * four delegates: list adapters for AccountServiceMessageSubscription and FailureMessage, and
 * single String and Integer adapters shared by every field of those types. fromJson walks the
 * object's keys, routes each known key to its delegate by its position in options and skips the
 * rest; toJson writes all eight keys in a fixed order. No field is required, so absent keys become
 * null fields.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GetActiveSubscriptionsResponseMessageJsonAdapter extends JsonAdapter<GetActiveSubscriptionsResponseMessage> {
    public final JsonAdapter<List<AccountServiceMessageSubscription>> accountServiceMessageAdapter;
    public final JsonAdapter<List<FailureMessage>> failureMessageListAdapter;
    /**
     * Key order here fixes the case numbers in fromJson, from 0 for AccountServiceMessage to 7 for
     * failureMessage; inserting a key shifts every later case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;

    public GetActiveSubscriptionsResponseMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("AccountServiceMessage", "billingZipCode", "message", "nextBillingAmount", "nextBillingDateTime", "responseCode", "status", "failureMessage");
        // Types.newParameterizedType builds the runtime type
        // List<AccountServiceMessageSubscription>, because List.class alone carries no element
        // type for Moshi to pick an element adapter from.
        ParameterizedType accountServiceMessageType = Types.newParameterizedType(List.class, AccountServiceMessageSubscription.class);
        Set noAnnotations = EmptySet.INSTANCE;
        this.accountServiceMessageAdapter = moshi.adapter(accountServiceMessageType, noAnnotations, "accountServiceMessage");
        // This one String adapter is reused for billingZipCode, message, responseCode and status.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "billingZipCode");
        // Likewise one Integer adapter is reused for nextBillingAmount and nextBillingDateTime.
        this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "nextBillingAmount");
        this.failureMessageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), noAnnotations, "failureMessage");
    }

    @Override
    public final GetActiveSubscriptionsResponseMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All locals start null, so a key missing from the JSON leaves its field null in the
        // result.
        List<AccountServiceMessageSubscription> accountServiceMessage = null;
        String billingZipCode = null;
        String message = null;
        Integer nextBillingAmount = null;
        Integer nextBillingDateTime = null;
        String responseCode = null;
        String status = null;
        List<FailureMessage> failureMessage = null;

        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returned -1, meaning the key is not in options, so its name and value
                // are both skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value replaces the earlier one.
                    accountServiceMessage = this.accountServiceMessageAdapter.fromJson(reader);
                    break;
                case 1:
                    billingZipCode = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    message = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    nextBillingAmount = this.integerAdapter.fromJson(reader);
                    break;
                case 4:
                    nextBillingDateTime = this.integerAdapter.fromJson(reader);
                    break;
                case 5:
                    responseCode = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    status = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    failureMessage = this.failureMessageListAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        // endObject consumes the closing brace, which leaves the reader just past this object for
        // the caller.
        reader.endObject();
        return new GetActiveSubscriptionsResponseMessage(accountServiceMessage, billingZipCode, message, nextBillingAmount, nextBillingDateTime, responseCode, status, failureMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, GetActiveSubscriptionsResponseMessage value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the message as a whole must be non-null. writer.name is called for every key, and
        // null fields are handed to their delegate adapters as they are.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("AccountServiceMessage");
            this.accountServiceMessageAdapter.toJson(writer, value_.accountServiceMessage);
            writer.name("billingZipCode");
            this.stringAdapter.toJson(writer, value_.billingZipCode);
            writer.name("message");
            this.stringAdapter.toJson(writer, value_.message);
            writer.name("nextBillingAmount");
            this.integerAdapter.toJson(writer, value_.nextBillingAmount);
            writer.name("nextBillingDateTime");
            this.integerAdapter.toJson(writer, value_.nextBillingDateTime);
            writer.name("responseCode");
            this.stringAdapter.toJson(writer, value_.responseCode);
            writer.name("status");
            this.stringAdapter.toJson(writer, value_.status);
            writer.name("failureMessage");
            this.failureMessageListAdapter.toJson(writer, value_.failureMessage);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetActiveSubscriptionsResponseMessage)";
    }
}
