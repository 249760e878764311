/*
 * Maps Sponsor to and from a JSON object with the keys name, logoURL and duration, using a String
 * adapter for the first two and a long adapter for duration. fromJson collects the keys, in any
 * order, into nullable locals. Only after the object closes does it check that all three are
 * present and unbox duration for the constructor. toJson writes the keys in fixed order.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SponsorJsonAdapter extends JsonAdapter {
   /**
    * The indices are 0 for name, 1 for logoURL and 2 for duration.
    */
   public final JsonReader.Options options = JsonReader.Options.of("name", "logoURL", "duration");
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Long> longAdapter;

   @Override // moshi.JsonAdapter
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Sponsor sponsor = (Sponsor) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(sponsor, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("name");
      this.stringAdapter.toJson(writer, sponsor.name);
      writer.name("logoURL");
      this.stringAdapter.toJson(writer, sponsor.logoURL);
      writer.name("duration");
      // The primitive duration is boxed because the adapter is typed on Long.
      this.longAdapter.toJson(writer, Long.valueOf(sponsor.duration));
      writer.endObject();
   }

   @Override // moshi.JsonAdapter
   public String toString() {
      return "GeneratedJsonAdapter(Sponsor)";
   }

   public SponsorJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      this.stringAdapter = adapter;
      // Long.TYPE is the primitive long class, which matches the type of the duration field.
      JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "duration");
      this.longAdapter = adapter2;
   }

   @Override // moshi.JsonAdapter
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String name = null;
      String logoURL = null;
      // duration is kept boxed so that null can mean the key has not been seen. A real value of 0
      // therefore still counts as present.
      Long duration = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     Long value = this.longAdapter.fromJson(reader);
                     if (value != null) {
                        duration = value;
                     } else {
                        // An explicit JSON null for duration fails here rather than being read as
                        // 0.
                        throw Util.unexpectedNull("duration", "duration", reader);
                     }
                  }
               } else {
                  String value = this.stringAdapter.fromJson(reader);
                  if (value != null) {
                     logoURL = value;
                  } else {
                     throw Util.unexpectedNull("logoURL", "logoURL", reader);
                  }
               }
            } else {
               String value = this.stringAdapter.fromJson(reader);
               if (value != null) {
                  name = value;
               } else {
                  throw Util.unexpectedNull("name", "name", reader);
               }
            }
         } else {
            // An unknown key and its value are both consumed so that reading stays aligned on the
            // next name.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // The checks run in the order name, logoURL, duration, so {"duration":5} reports name as
      // missing.
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (logoURL == null) {
         throw Util.missingProperty("logoURL", "logoURL", reader);
      } else if (duration != null) {
         // Unboxing here cannot throw, because the branch above has already confirmed that
         // duration is non-null.
         return new Sponsor(name, logoURL, duration.longValue());
      } else {
         throw Util.missingProperty("duration", "duration", reader);
      }
   }
}
