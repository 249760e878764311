/*
 * Converts AddTVESubscriptionResponseMessage to and from JSON with Moshi. The constructor builds a
 * three-name table and asks Moshi for one adapter per property, including a parameterized
 * List<FailureMessage> adapter. toJson writes the three fields in a fixed order. fromJson fills
 * locals by key and then builds the object. Only responseCode is required; message and
 * failureMessage may be absent or null and stay null.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AddTVESubscriptionResponseMessageJsonAdapter extends JsonAdapter {

  /**
   * Built from a parameterized List<FailureMessage> type so Moshi can resolve an adapter for the
   * element class.
   */
  public final JsonAdapter<List<FailureMessage>> failureMessageAdapter;

  /**
   * Result is stored without a null check, since message is optional.
   */
  public final JsonAdapter<String> messageAdapter;

  /**
   * Result is checked for null in fromJson, since responseCode is required.
   */
  public final JsonAdapter<String> responseCodeAdapter;

  public final JsonReader.Options options;

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    AddTVESubscriptionResponseMessage addTVESubscriptionResponseMessage = (AddTVESubscriptionResponseMessage) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(
        addTVESubscriptionResponseMessage,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("responseCode");
    this.responseCodeAdapter.toJson(writer, addTVESubscriptionResponseMessage.responseCode);
    writer.name("message");
    this.messageAdapter.toJson(writer, addTVESubscriptionResponseMessage.message);
    writer.name("failureMessage");
    this.failureMessageAdapter.toJson(writer, addTVESubscriptionResponseMessage.failureMessage);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(AddTVESubscriptionResponseMessage)";
  }

  public AddTVESubscriptionResponseMessageJsonAdapter(
      Moshi moshi) {
    JsonReader.Options options;
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Names are listed in this order so that responseCode maps to 0, message to 1 and
    // failureMessage to 2 in fromJson.
    options = JsonReader.Options.of(new String[] {"responseCode", "message", "failureMessage"});
    this.options = options;
    ParameterizedType failureMessageListType;
    JsonAdapter adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
    this.responseCodeAdapter = adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    this.messageAdapter = adapter;
    // The raw List.class alone would not tell Moshi the element type, so the type is parameterized
    // with FailureMessage.
    failureMessageListType = Types.newParameterizedType(List.class, FailureMessage.class);
    adapter = moshi.adapter(failureMessageListType, EmptySet.INSTANCE, "failureMessage");
    this.failureMessageAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String responseCode = null;
    String message = null;
    List<FailureMessage> failureMessage = null;
    while (reader.hasNext()) {
      // Returns -1 for an unknown key, otherwise the key's index in the table built in the
      // constructor.
      int selectName = reader.selectName(this.options);
      if (selectName == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (selectName != 0) {
        if (selectName != 1) {
          if (selectName == 2) {
            // A JSON null here leaves failureMessage null, which the model accepts; any other
            // index falls through and is ignored.
            failureMessage = this.failureMessageAdapter.fromJson(reader);
          }
        } else {
          // A JSON null is accepted and simply stored as null.
          message = (String) this.messageAdapter.fromJson(reader);
        }
      } else {
        responseCode = (String) this.responseCodeAdapter.fromJson(reader);
        // An explicit null for the required code fails at once rather than at the end.
        if (responseCode == null) {
          throw Util.unexpectedNull("responseCode", "responseCode", reader);
        }
      }
    }
    reader.endObject();
    // Only responseCode is required. For example, {"message":"x"} fails as missing responseCode,
    // while {"responseCode":"0"} yields an object whose message and failureMessage are null.
    if (responseCode != null) {
      return new AddTVESubscriptionResponseMessage(responseCode, message, failureMessage);
    }
    throw Util.missingProperty("responseCode", "responseCode", reader);
  }
}
