/*
 * Serializes RestoreSubscriptionRequestMessage to a JSON object whose only key is
 * RestoreGooglePurchaseRequestMessage, and reads it back. The nested adapter is looked up once in
 * the constructor. fromJson routes the known key to it and skips others. toJson always writes the
 * key and passes the value, null or not, to the nested adapter.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for {@link RestoreSubscriptionRequestMessage}.
 *
 * @see RestoreSubscriptionRequestMessage
 */
public final class RestoreSubscriptionRequestMessageJsonAdapter extends JsonAdapter {
    /**
     * The single name sits at index 0, which is the case 0 branch of fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage> restoreGooglePurchaseRequestMessageAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage restoreGooglePurchaseRequestMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // Absent or null values leave the inner message null, and the wrapper is still
                    // built.
                    restoreGooglePurchaseRequestMessage = this.restoreGooglePurchaseRequestMessageAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    // skipName then skipValue discard an unknown key and its whole value, nested
                    // objects included, so parsing resumes at the next key.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage(restoreGooglePurchaseRequestMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage restoreSubscriptionRequestMessage = (com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null wrapper throws, and the message points to nullSafe() for nullable values.
        if (restoreSubscriptionRequestMessage == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Must match the @Json name on the model and the options entry, or a written request will
        // not parse back into the field.
        writer.name("RestoreGooglePurchaseRequestMessage");
        this.restoreGooglePurchaseRequestMessageAdapter.toJson(writer, restoreSubscriptionRequestMessage.restoreGooglePurchaseRequestMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RestoreSubscriptionRequestMessage)";
    }

    public RestoreSubscriptionRequestMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("RestoreGooglePurchaseRequestMessage");
        this.restoreGooglePurchaseRequestMessageAdapter = moshi.adapter(com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage.class, EmptySet.INSTANCE, "restoreGooglePurchaseRequestMessage");
    }
}
