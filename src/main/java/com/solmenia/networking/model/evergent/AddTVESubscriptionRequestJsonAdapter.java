/*
 * Converts AddTVESubscriptionRequest to and from JSON with Moshi. The constructor builds a name
 * table and gets a nested adapter for the message type from the Moshi instance. toJson writes one
 * named field through that adapter. fromJson scans the object, keeps the last value seen under
 * that key and builds the wrapper from it. The field is required, so both a JSON null and an
 * absent key make reading fail.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AddTVESubscriptionRequestJsonAdapter extends JsonAdapter {

  /**
   * Handles the nested object in both directions; it is resolved once in the constructor and
   * reused on every call.
   */
  public final JsonAdapter<AddTVESubscriptionRequestMessage> addTVESubscriptionRequestMessageAdapter;

  /**
   * Name table for selectName; index 0, the message key, is the only entry.
   */
  public final JsonReader.Options options;

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    AddTVESubscriptionRequest addTVESubscriptionRequest = (AddTVESubscriptionRequest) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here instead of being written as JSON null.
    Objects.requireNonNull(
        addTVESubscriptionRequest,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("AddTVESubscriptionRequestMessage");
    this.addTVESubscriptionRequestMessageAdapter.toJson(
        writer, addTVESubscriptionRequest.addTVESubscriptionRequestMessage);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(AddTVESubscriptionRequest)";
  }

  public AddTVESubscriptionRequestJsonAdapter(
      Moshi moshi) {
    JsonReader.Options options;
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The position of each name here fixes the index that fromJson's selectName branches test.
    options = JsonReader.Options.of(new String[] {"AddTVESubscriptionRequestMessage"});
    this.options = options;
    JsonAdapter adapter;
    adapter =
        moshi.adapter(
            AddTVESubscriptionRequestMessage.class,
            EmptySet.INSTANCE,
            "addTVESubscriptionRequestMessage");
    this.addTVESubscriptionRequestMessageAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    AddTVESubscriptionRequestMessage addTVESubscriptionRequestMessage = null;
    while (reader.hasNext()) {
      // Returns -1 for an unknown key and 0 for the message key; with a one-entry table no other
      // index can come back.
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName != 0) {
          continue;
        }
        addTVESubscriptionRequestMessage =
            (AddTVESubscriptionRequestMessage) this.addTVESubscriptionRequestMessageAdapter.fromJson(reader);
        // An explicit JSON null under the key fails at once, with an error naming both the
        // property and the JSON key.
        if (addTVESubscriptionRequestMessage == null) {
          throw Util.unexpectedNull(
              "addTVESubscriptionRequestMessage",
              "AddTVESubscriptionRequestMessage",
              reader);
        }
      } else {
        // Consumes both the name and the value of an unknown key so the reader stays positioned on
        // the next entry.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // A value that is still null here means the key never appeared; for example, the input {} ends
    // in a missing-property error.
    if (addTVESubscriptionRequestMessage != null) {
      return new AddTVESubscriptionRequest(addTVESubscriptionRequestMessage);
    }
    throw Util.missingProperty(
        "addTVESubscriptionRequestMessage", "AddTVESubscriptionRequestMessage", reader);
  }
}
