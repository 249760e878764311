/*
 * Converts BillingAddress to and from JSON with Moshi. The constructor builds a one-name table and
 * gets a String adapter for zipCode. toJson writes that single field. fromJson reads the object
 * and always returns a BillingAddress, because the zip code is optional.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAddressJsonAdapter extends JsonAdapter {

  /**
   * Its result is stored without a null check, since the model allows a null zip code.
   */
  public final JsonAdapter<String> zipCodeAdapter;

  public final JsonReader.Options options;

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BillingAddress billingAddress = (BillingAddress) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // The BillingAddress itself must be non-null, even though its zipCode may be null.
    Objects.requireNonNull(billingAddress, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("zipCode");
    this.zipCodeAdapter.toJson(writer, billingAddress.zipCode);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(BillingAddress)";
  }

  public BillingAddressJsonAdapter(Moshi moshi) {
    JsonReader.Options options;
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = JsonReader.Options.of(new String[] {"zipCode"});
    this.options = options;
    JsonAdapter adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "zipCode");
    this.zipCodeAdapter = adapter;
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String zipCode = null;
    while (reader.hasNext()) {
      // Returns -1 for unknown keys and 0 for zipCode, the only entry in the table.
      int selectName = reader.selectName(this.options);
      if (selectName == -1) {
        // Skips both the name and the value of an unknown key so the reader stays aligned.
        reader.skipName();
        reader.skipValue();
      } else if (selectName == 0) {
        // Unlike the required fields in the other adapters, a JSON null here is accepted and
        // stored.
        zipCode = (String) this.zipCodeAdapter.fromJson(reader);
      }
    }
    reader.endObject();
    // Succeeds even when the key is absent; for example, {} yields BillingAddress(zipCode=null).
    return new BillingAddress(zipCode);
  }
}
