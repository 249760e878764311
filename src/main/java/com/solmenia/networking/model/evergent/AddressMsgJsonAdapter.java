/*
 * Converts AddressMsg to and from JSON with Moshi. The constructor builds a six-name table and
 * gets one String adapter that every field shares. toJson writes the six fields in declaration
 * order. fromJson loops over the keys, stores each decoded value in its local, and when the object
 * ends checks that all six were seen before building the address. An explicit JSON null for any
 * field fails immediately, and a field that never appears fails after the object closes.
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

public final class AddressMsgJsonAdapter extends JsonAdapter {

  /**
   * One String adapter serves all six properties because they share a type; it is requested once,
   * under the first property's name.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonReader.Options options;

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    AddressMsg addressMsg = (AddressMsg) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused instead of being written as JSON null.
    Objects.requireNonNull(addressMsg, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("address1");
    this.stringAdapter.toJson(writer, addressMsg.address1);
    writer.name("address2");
    this.stringAdapter.toJson(writer, addressMsg.address2);
    writer.name("city");
    this.stringAdapter.toJson(writer, addressMsg.city);
    writer.name("state");
    this.stringAdapter.toJson(writer, addressMsg.state);
    writer.name("country");
    this.stringAdapter.toJson(writer, addressMsg.country);
    writer.name("zipCode");
    this.stringAdapter.toJson(writer, addressMsg.zipCode);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(AddressMsg)";
  }

  public AddressMsgJsonAdapter(Moshi moshi) {
    JsonReader.Options options;
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The array order fixes the indexes, address1 to 0 through zipCode to 5, which the switch in
    // fromJson uses.
    options = JsonReader.Options.of(
        new String[] {"address1", "address2", "city", "state", "country", "zipCode"});
    this.options = options;
    JsonAdapter adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address1");
    this.stringAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String address1 = null;
    String address2 = null;
    String city = null;
    String state = null;
    String country = null;
    String zipCode = null;
    // The loop has no exit condition of its own and leaves only through the end-of-object branch
    // or an exception.
    while (true) {
      // Values read so far; all are required once the object ends
      String currentZipCode = zipCode;
      String currentCountry = country;
      String currentState = state;
      String currentCity = city;
      String currentAddress2 = address2;
      String currentAddress1 = address1;
      // Once the reader reports no more entries, the object is closed and this branch either
      // returns the address or throws.
      if (!reader.hasNext()) {
        reader.endObject();
        // Missing fields are reported in declaration order, so when several are absent the error
        // names the earliest one, such as address1 ahead of city.
        if (currentAddress1 == null) {
          throw Util.missingProperty("address1", "address1", reader);
        }
        if (currentAddress2 == null) {
          throw Util.missingProperty("address2", "address2", reader);
        }
        if (currentCity == null) {
          throw Util.missingProperty("city", "city", reader);
        }
        if (currentState == null) {
          throw Util.missingProperty("state", "state", reader);
        }
        if (currentCountry == null) {
          throw Util.missingProperty("country", "country", reader);
        }
        if (currentZipCode != null) {
          return new AddressMsg(currentAddress1, currentAddress2, currentCity, currentState, currentCountry, currentZipCode);
        }
        throw Util.missingProperty("zipCode", "zipCode", reader);
      }
      // Each case decodes one field and rejects an explicit JSON null; a repeated key overwrites
      // the value read earlier.
      switch (reader.selectName(this.options)) {
        // Unknown keys are consumed in full so the next pass starts on a fresh name.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          address1 = (String) this.stringAdapter.fromJson(reader);
          if (address1 == null) {
            throw Util.unexpectedNull("address1", "address1", reader);
          }
          break;
        case 1:
          address2 = (String) this.stringAdapter.fromJson(reader);
          if (address2 == null) {
            throw Util.unexpectedNull("address2", "address2", reader);
          }
          break;
        case 2:
          city = (String) this.stringAdapter.fromJson(reader);
          if (city == null) {
            throw Util.unexpectedNull("city", "city", reader);
          }
          break;
        case 3:
          state = (String) this.stringAdapter.fromJson(reader);
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader);
          }
          break;
        case 4:
          country = (String) this.stringAdapter.fromJson(reader);
          if (country == null) {
            throw Util.unexpectedNull("country", "country", reader);
          }
          break;
        case 5:
          zipCode = (String) this.stringAdapter.fromJson(reader);
          if (zipCode == null) {
            throw Util.unexpectedNull("zipCode", "zipCode", reader);
          }
          break;
        // A six-entry table yields only -1 through 5, so this branch just continues the loop.
        default:
          break;
      }
    }
  }
}
