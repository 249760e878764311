/*
 * Converts SearchAccountV2ResponseMessage to and from JSON through Moshi's streaming reader and
 * writer. The constructor resolves delegate adapters once from the Moshi instance: one for
 * strings, one for the Boolean and one for the FailureMessage list. fromJson matches each key
 * against the options table, stores the value in a local and then builds the model. toJson writes
 * all thirteen keys in one fixed order. No key is required, so any absent key becomes a null
 * field.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAccountV2ResponseMessageJsonAdapter extends JsonAdapter<SearchAccountV2ResponseMessage> {
    /**
     * The position of each name in this table is the index that selectName returns, and the switch
     * in fromJson is keyed by it. For example, "email" is 5 and "failureMessage" is 12. Reordering
     * the names means renumbering the cases.
     */
    public final JsonReader.Options options;

    /**
     * Shared by all eleven String fields.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Reads and writes the list found under the JSON key "failureMessage".
     */
    public final JsonAdapter<List<FailureMessage>> failureMessageListAdapter;

    public SearchAccountV2ResponseMessageJsonAdapter(
            final Moshi moshi
    ) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("accountID", "accountType", "channelPartnerID", "contactUserName", "cpCustomerID", "email", "isMobileVerified", "message", "phoneNumber", "responseCode", "status", "termsAndConditionsChecked", "failureMessage");
        // Each delegate is looked up with no qualifier annotations. The last argument is the
        // property name that Moshi uses when it reports errors.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountID");
        booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "termsAndConditionsChecked");
        // Types.newParameterizedType builds the List<FailureMessage> type, so Moshi supplies a
        // collection adapter that runs FailureMessage's own adapter for each element.
        failureMessageListAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, FailureMessage.class),
                EmptySet.INSTANCE,
                "failureMessage"
        );
    }

    @Override
    public final String toString(
    ) {
        return "GeneratedJsonAdapter(SearchAccountV2ResponseMessage)";
    }

    @Override
    public final SearchAccountV2ResponseMessage fromJson(
            final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Every local starts as null, which is the value the model receives when its key never
        // appears in the object.
        String accountId = null;
        String accountType = null;
        String channelPartnerId = null;
        String contactUserName = null;
        String cpCustomerId = null;
        String email = null;
        String isMobileVerified = null;
        String message = null;
        String phoneNumber = null;
        String responseCode = null;
        String status = null;
        Boolean termsAndConditionsChecked = null;
        List<FailureMessage> failureMessages = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 if the key is not in
            // the table.
            switch (reader.selectName(options)) {
                // An unknown key and its whole value, nested objects included, are skipped so
                // reading can go on to the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key repeats, the later value overwrites the earlier one.
                    accountId = stringAdapter.fromJson(reader);
                    break;
                case 1:
                    accountType = stringAdapter.fromJson(reader);
                    break;
                case 2:
                    channelPartnerId = stringAdapter.fromJson(reader);
                    break;
                case 3:
                    contactUserName = stringAdapter.fromJson(reader);
                    break;
                case 4:
                    cpCustomerId = stringAdapter.fromJson(reader);
                    break;
                case 5:
                    email = stringAdapter.fromJson(reader);
                    break;
                case 6:
                    isMobileVerified = stringAdapter.fromJson(reader);
                    break;
                case 7:
                    message = stringAdapter.fromJson(reader);
                    break;
                case 8:
                    phoneNumber = stringAdapter.fromJson(reader);
                    break;
                case 9:
                    responseCode = stringAdapter.fromJson(reader);
                    break;
                case 10:
                    status = stringAdapter.fromJson(reader);
                    break;
                case 11:
                    termsAndConditionsChecked = booleanAdapter.fromJson(reader);
                    break;
                case 12:
                    failureMessages = failureMessageListAdapter.fromJson(reader);
                    break;
                // selectName yields only -1 or 0 through 12 here, so this branch does nothing.
                default:
                    break;
            }
        }
        // Consumes the closing brace. Only after that is the model built, with no null checks, so
        // a partly filled object still yields an instance.
        reader.endObject();
        SearchAccountV2ResponseMessage result = new SearchAccountV2ResponseMessage(
                accountId,
                accountType,
                channelPartnerId,
                contactUserName,
                cpCustomerId,
                email,
                isMobileVerified,
                message,
                phoneNumber,
                responseCode,
                status,
                termsAndConditionsChecked,
                failureMessages
        );
        return result;
    }

    @Override
    public final void toJson(
            final JsonWriter writer,
            final SearchAccountV2ResponseMessage value_
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused. Writing a nullable value needs the nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is named in declaration order whatever its value, and null fields are handed
        // to the delegate adapters unchanged.
        writer.beginObject();
        writer.name("accountID");
        stringAdapter.toJson(writer, value_.accountId);
        writer.name("accountType");
        stringAdapter.toJson(writer, value_.accountType);
        writer.name("channelPartnerID");
        stringAdapter.toJson(writer, value_.channelPartnerId);
        writer.name("contactUserName");
        stringAdapter.toJson(writer, value_.contactUserName);
        writer.name("cpCustomerID");
        stringAdapter.toJson(writer, value_.cpCustomerId);
        writer.name("email");
        stringAdapter.toJson(writer, value_.email);
        writer.name("isMobileVerified");
        stringAdapter.toJson(writer, value_.isMobileVerified);
        writer.name("message");
        stringAdapter.toJson(writer, value_.message);
        writer.name("phoneNumber");
        stringAdapter.toJson(writer, value_.phoneNumber);
        writer.name("responseCode");
        stringAdapter.toJson(writer, value_.responseCode);
        writer.name("status");
        stringAdapter.toJson(writer, value_.status);
        writer.name("termsAndConditionsChecked");
        booleanAdapter.toJson(writer, value_.termsAndConditionsChecked);
        // Writes the list under the same singular key that fromJson matches at index 12, so a
        // written object reads back into the same field.
        writer.name("failureMessage");
        failureMessageListAdapter.toJson(writer, value_.failureMessages);
        writer.endObject();
    }
}
