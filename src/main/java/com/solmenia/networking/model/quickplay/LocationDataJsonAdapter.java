/*
 * Converts LocationData to and from a JSON object with eleven keys. Each value goes through a
 * Moshi adapter for String, Double or Boolean, and each adapter is looked up once in the
 * constructor. toJson writes every field, including nulls. fromJson accepts the keys in any order
 * and matches each name against the precomputed options, so a switch index equals the name's
 * position in Options.of. Keys missing from the input leave their field null, and unknown keys are
 * skipped.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDataJsonAdapter extends JsonAdapter {
   /**
    * Key names in the order that selectName reports as indexes 0 to 10; reordering them changes
    * which switch case each key reaches.
    */
   public final JsonReader.Options options;
   /**
    * One adapter serves all seven string keys: countryName, country, region, regionName, city, zip
    * and zone.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Double> doubleAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null LocationData is rejected instead of being written as JSON null, so nullable
      // references need the nullSafe wrapper around this adapter.
      if(value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every field is written even when it is null; the null is handed to the value adapter
         // for that key.
         writer.beginObject();
         writer.name("countryName");
         this.stringAdapter.toJson(writer, ((LocationData)value).countryName);
         writer.name("country");
         this.stringAdapter.toJson(writer, ((LocationData)value).country);
         writer.name("region");
         this.stringAdapter.toJson(writer, ((LocationData)value).region);
         writer.name("regionName");
         this.stringAdapter.toJson(writer, ((LocationData)value).regionName);
         writer.name("city");
         this.stringAdapter.toJson(writer, ((LocationData)value).city);
         writer.name("zip");
         this.stringAdapter.toJson(writer, ((LocationData)value).zip);
         writer.name("lat");
         this.doubleAdapter.toJson(writer, ((LocationData)value).lat);
         writer.name("lon");
         this.doubleAdapter.toJson(writer, ((LocationData)value).lon);
         writer.name("mobile");
         this.booleanAdapter.toJson(writer, ((LocationData)value).mobile);
         writer.name("proxy");
         this.booleanAdapter.toJson(writer, ((LocationData)value).proxy);
         writer.name("zone");
         this.stringAdapter.toJson(writer, ((LocationData)value).zone);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts null, so a key absent from the input yields null in the constructed
      // LocationData; this adapter has no default-value path and no mask.
      String countryName = null;
      String country = null;
      String region = null;
      String regionName = null;
      String city = null;
      String zip = null;
      Double lat = null;
      Double lon = null;
      Boolean mobile = null;
      Boolean proxy = null;
      String zone = null;

      while(reader.hasNext()) {
         // For a name not in options, selectName returns -1, and both the name and its value are
         // skipped so the reader moves to the next key. A repeated key overwrites the earlier
         // value; for example, two "city" entries keep the second.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            countryName = (String)this.stringAdapter.fromJson(reader);
            break;
         case 1:
            country = (String)this.stringAdapter.fromJson(reader);
            break;
         case 2:
            region = (String)this.stringAdapter.fromJson(reader);
            break;
         case 3:
            regionName = (String)this.stringAdapter.fromJson(reader);
            break;
         case 4:
            city = (String)this.stringAdapter.fromJson(reader);
            break;
         case 5:
            zip = (String)this.stringAdapter.fromJson(reader);
            break;
         case 6:
            lat = (Double)this.doubleAdapter.fromJson(reader);
            break;
         case 7:
            lon = (Double)this.doubleAdapter.fromJson(reader);
            break;
         case 8:
            mobile = (Boolean)this.booleanAdapter.fromJson(reader);
            break;
         case 9:
            proxy = (Boolean)this.booleanAdapter.fromJson(reader);
            break;
         case 10:
            // Last case, so leaving out a break still exits the switch.
            zone = (String)this.stringAdapter.fromJson(reader);
         }
      }

      // Consumes the closing brace; without it, an enclosing reader would still be positioned
      // inside this object.
      reader.endObject();
      return new LocationData(countryName, country, region, regionName, city, zip, lat, lon, mobile, proxy, zone);
   }

   /**
    * Builds the options and resolves the value adapters once, so every read and write reuses them;
    * the trailing string passed to moshi.adapter names a property for Moshi's diagnostics.
    */
   public LocationDataJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("countryName", "country", "region", "regionName", "city", "zip", "lat", "lon", "mobile", "proxy", "zone");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "countryName");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "lat");
      this.doubleAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "mobile");
      this.booleanAdapter = adapter;
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(LocationData)";
   }
}
