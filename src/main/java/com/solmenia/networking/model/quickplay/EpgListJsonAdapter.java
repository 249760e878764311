/*
 * Converts between a JSON object and an EpgList, whose only property is the list of Airing entries
 * under the key "airing". The constructor asks Moshi for a List<Airing> adapter once. Both
 * fromJson and toJson hand the list to that adapter, so each element is read and written by
 * whatever Airing adapter Moshi supplies. Reading requires the key to be present with a non-null
 * value.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class EpgListJsonAdapter extends JsonAdapter {
   /**
    * selectName returns the index of a matched name in this table, so "airing" maps to case 0 in
    * fromJson and any other key yields -1.
    */
   public final Options options = Options.of("airing");
   public final JsonAdapter<List<Airing>> airingAdapter;

   public EpgListJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.airingAdapter = moshi.adapter(Types.newParameterizedType(List.class, Airing.class), EmptySet.INSTANCE, "airing");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<Airing> airing = null;

      while(reader.hasNext()) {
         // Keys that match nothing, such as "header", are skipped together with their values, so
         // the reader lands on the next name.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            airing = (List<Airing>)this.airingAdapter.fromJson(reader);
            // An explicit JSON null fails here and is reported apart from a missing key; if the
            // key repeats, each value is checked and the last one wins.
            if (airing == null) {
               throw Util.unexpectedNull("airing", "airing", reader);
            }
         }
      }

      reader.endObject();
      // Reached when no "airing" key appeared at all, for example with the input {}.
      if (airing == null) {
         throw Util.missingProperty("airing", "airing", reader);
      } else {
         return new EpgList(airing);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      EpgList value_ = (EpgList)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null EpgList is rejected rather than written as JSON null; callers that need null output
      // wrap the adapter with nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("airing");
         this.airingAdapter.toJson(writer, value_.airing);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(EpgList)";
   }
}
