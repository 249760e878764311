/*
 * Parses and writes RestoreGooglePurchaseResponseMessage as a JSON object with one known key,
 * RestoreGooglePurchaseResponseMessage. Its value is handed to an AddSubscriptionsResponseMessage
 * adapter resolved from Moshi in the constructor. fromJson walks every key, keeps the last value
 * seen for the known one and skips the rest. toJson writes that single key back, even when its
 * value is null.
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
 * Moshi adapter for {@link RestoreGooglePurchaseResponseMessage}.
 *
 * @see RestoreGooglePurchaseResponseMessage
 */
public final class RestoreGooglePurchaseResponseMessageJsonAdapter extends JsonAdapter {
    /**
     * Holds one name, so selectName returns 0 for it and -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<com.solmenia.networking.model.evergent.AddSubscriptionsResponseMessage> restoreGooglePurchaseResponseMessageAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        com.solmenia.networking.model.evergent.AddSubscriptionsResponseMessage restoreGooglePurchaseResponseMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // If the key appears twice, the second value overwrites the first. A missing
                    // key or JSON null leaves the field null without error.
                    restoreGooglePurchaseResponseMessage = this.restoreGooglePurchaseResponseMessageAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage(restoreGooglePurchaseResponseMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage restoreGooglePurchaseResponseMessage = (com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper is refused, and only its inner field may be null.
        if (restoreGooglePurchaseResponseMessage == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("RestoreGooglePurchaseResponseMessage");
        this.restoreGooglePurchaseResponseMessageAdapter.toJson(writer, restoreGooglePurchaseResponseMessage.restoreGooglePurchaseResponseMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RestoreGooglePurchaseResponseMessage)";
    }

    public RestoreGooglePurchaseResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("RestoreGooglePurchaseResponseMessage");
        // The last argument is the property name Moshi uses in its messages if the adapter lookup
        // fails.
        this.restoreGooglePurchaseResponseMessageAdapter = moshi.adapter(com.solmenia.networking.model.evergent.AddSubscriptionsResponseMessage.class, EmptySet.INSTANCE, "restoreGooglePurchaseResponseMessage");
    }
}
