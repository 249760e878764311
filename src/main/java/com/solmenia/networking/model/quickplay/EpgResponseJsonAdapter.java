/*
 * Maps EpgResponse to and from a JSON object with "header" and "data", where data is read as a
 * List<Airing> rather than the nested EpgList shape. Both member adapters are looked up from Moshi
 * in the constructor and reused on every call. Reading accepts missing or null keys and passes
 * those nulls straight to the constructor.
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

public final class EpgResponseJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter<Header> headerAdapter;
   public final JsonAdapter<List<Airing>> dataAdapter;

   public EpgResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is "header" and index 1 is "data"; the cases in fromJson depend on this order.
      this.options = Options.of("header", "data");
      this.headerAdapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
      this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, Airing.class), EmptySet.INSTANCE, "data");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      EpgResponse value_ = (EpgResponse)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in a fixed order, header before data, whatever order they arrived in.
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
      return "GeneratedJsonAdapter(EpgResponse)";
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Header header = null;
      List<Airing> data = null;

      while(reader.hasNext()) {
         // Keys outside the table return -1 and are skipped, name and value together, so extra
         // fields in a response do not stop parsing.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            header = (Header)this.headerAdapter.fromJson(reader);
            break;
         case 1:
            data = (List<Airing>)this.dataAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new EpgResponse(header, data);
   }
}
