/*
 * Converts AppChannel to and from JSON with Moshi. The constructor builds a four-name table and
 * requests two String adapters: one shared by the three required fields and one for the optional
 * parentAppID. toJson writes all four fields in order. fromJson reads keys into locals, rejects an
 * explicit null on required fields, then checks that each required field was present before it
 * builds the object.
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

public final class AppChannelJsonAdapter extends JsonAdapter {

  /**
   * Used only for parentAppID, whose decoded value is stored without a null check.
   */
  public final JsonAdapter<String> parentAppIDAdapter;

  /**
   * Shared by the required properties appID, appChannel and appName; a null it returns is turned
   * into an error in fromJson.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonReader.Options options;

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    AppChannel appChannel = (AppChannel) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null AppChannel is refused instead of being written as JSON null.
    Objects.requireNonNull(appChannel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("appID");
    this.stringAdapter.toJson(writer, appChannel.appID);
    writer.name("appChannel");
    this.stringAdapter.toJson(writer, appChannel.appChannel);
    writer.name("appName");
    this.stringAdapter.toJson(writer, appChannel.appName);
    writer.name("parentAppID");
    this.parentAppIDAdapter.toJson(writer, appChannel.parentAppID);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(AppChannel)";
  }

  public AppChannelJsonAdapter(Moshi moshi) {
    JsonReader.Options options;
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Array positions fix the indexes: appID 0, appChannel 1, appName 2, parentAppID 3.
    options = JsonReader.Options.of(new String[] {"appID", "appChannel", "appName", "parentAppID"});
    this.options = options;
    JsonAdapter adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "appID");
    this.stringAdapter = adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "parentAppID");
    this.parentAppIDAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String appID = null;
    String appChannel = null;
    String appName = null;
    String parentAppID = null;
    while (reader.hasNext()) {
      // Returns -1 for an unknown key, otherwise the table index that the nested branches below
      // test.
      int selectName = reader.selectName(this.options);
      if (selectName == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (selectName != 0) {
        if (selectName != 1) {
          if (selectName != 2) {
            if (selectName == 3) {
              // A JSON null or an absent key leaves parentAppID null, which the constructor
              // accepts; an index above 3 cannot occur.
              parentAppID = (String) this.parentAppIDAdapter.fromJson(reader);
            }
          } else {
            appName = (String) this.stringAdapter.fromJson(reader);
            if (appName == null) {
              throw Util.unexpectedNull("appName", "appName", reader);
            }
          }
        } else {
          appChannel = (String) this.stringAdapter.fromJson(reader);
          if (appChannel == null) {
            throw Util.unexpectedNull("appChannel", "appChannel", reader);
          }
        }
      } else {
        // An explicit null for appID fails at once rather than after the object ends.
        appID = (String) this.stringAdapter.fromJson(reader);
        if (appID == null) {
          throw Util.unexpectedNull("appID", "appID", reader);
        }
      }
    }
    reader.endObject();
    // Required fields are checked in table order after the object closes; for example,
    // {"appID":"1","appName":"n"} fails naming appChannel.
    if (appID == null) {
      throw Util.missingProperty("appID", "appID", reader);
    }
    if (appChannel == null) {
      throw Util.missingProperty("appChannel", "appChannel", reader);
    }
    if (appName != null) {
      return new AppChannel(appID, appChannel, appName, parentAppID);
    }
    throw Util.missingProperty("appName", "appName", reader);
  }
}
