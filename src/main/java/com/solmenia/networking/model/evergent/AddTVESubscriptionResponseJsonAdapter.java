/*
 * Converts AddTVESubscriptionResponse to and from JSON with Moshi. The constructor prepares a
 * one-name lookup table and gets the nested message adapter from Moshi. toJson writes the object
 * with that single field. fromJson walks the object's keys, decodes the matching one through the
 * nested adapter and builds the wrapper at the end. The message is required, so an absent key or
 * an explicit JSON null raises an error instead of returning a partial object.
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

public final class AddTVESubscriptionResponseJsonAdapter extends JsonAdapter {

  /**
   * Decodes and encodes the nested message; it is looked up once in the constructor and shared by
   * every call.
   */
  public final JsonAdapter<AddTVESubscriptionResponseMessage> addTVESubscriptionResponseMessageAdapter;

  /**
   * Maps the single recognised key to index 0 for selectName.
   */
  public final JsonReader.Options options;

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    AddTVESubscriptionResponse addTVESubscriptionResponse = (AddTVESubscriptionResponse) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused instead of being written as JSON null.
    Objects.requireNonNull(
        addTVESubscriptionResponse,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("AddTVESubscriptionResponseMessage");
    this.addTVESubscriptionResponseMessageAdapter.toJson(
        writer, addTVESubscriptionResponse.addTVESubscriptionResponseMessage);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(AddTVESubscriptionResponse)";
  }

  public AddTVESubscriptionResponseJsonAdapter(
      Moshi moshi) {
    JsonReader.Options options;
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The position of each name in this array is the index fromJson's branches compare against.
    options = JsonReader.Options.of(new String[] {"AddTVESubscriptionResponseMessage"});
    this.options = options;
    JsonAdapter adapter;
    adapter =
        moshi.adapter(
            AddTVESubscriptionResponseMessage.class,
            EmptySet.INSTANCE,
            "addTVESubscriptionResponseMessage");
    this.addTVESubscriptionResponseMessageAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    AddTVESubscriptionResponseMessage addTVESubscriptionResponseMessage = null;
    while (reader.hasNext()) {
      // Yields -1 for unknown keys and 0 for the message key; no other index is possible with one
      // name in the table.
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName != 0) {
          continue;
        }
        addTVESubscriptionResponseMessage =
            (AddTVESubscriptionResponseMessage) this.addTVESubscriptionResponseMessageAdapter.fromJson(reader);
        // A literal null under the key is reported immediately, with an error naming the property
        // and the JSON key.
        if (addTVESubscriptionResponseMessage == null) {
          throw Util.unexpectedNull(
              "addTVESubscriptionResponseMessage",
              "AddTVESubscriptionResponseMessage",
              reader);
        }
      } else {
        // Skips both the name and the value so the next hasNext and selectName see the following
        // entry.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // A value still null after the object closes means the key was absent; for example,
    // {"other":1} fails as a missing property.
    if (addTVESubscriptionResponseMessage != null) {
      return new AddTVESubscriptionResponse(addTVESubscriptionResponseMessage);
    }
    throw Util.missingProperty(
        "addTVESubscriptionResponseMessage", "AddTVESubscriptionResponseMessage", reader);
  }
}
