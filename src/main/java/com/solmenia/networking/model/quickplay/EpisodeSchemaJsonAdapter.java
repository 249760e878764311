/*
 * Reads and writes EpisodeSchema as a JSON object with "header" and "data" keys. The data list is
 * decoded through a List<Episode> adapter from Moshi, which uses the Episode adapter and its short
 * keys for each element. Neither key is required, and missing keys yield nulls in the result.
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

public final class EpisodeSchemaJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter<Header> headerAdapter;
   public final JsonAdapter<List<Episode>> dataAdapter;

   public EpisodeSchemaJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order sets the switch cases: "header" is 0 and "data" is 1.
      this.options = Options.of("header", "data");
      this.headerAdapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
      this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, Episode.class), EmptySet.INSTANCE, "data");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      EpisodeSchema value_ = (EpisodeSchema)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to get
      // null output.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("header");
         this.headerAdapter.toJson(writer, value_.header);
         writer.name("data");
         this.dataAdapter.toJson(writer, value_.data);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(EpisodeSchema)";
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Header header = null;
      List<Episode> data = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown names are skipped together with their values, and a repeated key overwrites the
         // earlier value.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            header = (Header)this.headerAdapter.fromJson(reader);
            break;
         case 1:
            data = (List<Episode>)this.dataAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new EpisodeSchema(header, data);
   }
}
