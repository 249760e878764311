/*
 * Reads and writes EpgListResponse as a JSON object with the keys "header" and "data", passing
 * each value to a Moshi adapter obtained once in the constructor. Neither key is required:
 * fromJson leaves a missing or null property as null and still builds the object, unlike the
 * EpgList adapter, which insists on its key.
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

public final class EpgListResponseJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter<Header> headerAdapter;
   public final JsonAdapter<List<EpgList>> dataAdapter;

   public EpgListResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Key order here fixes the switch cases in fromJson: "header" is 0 and "data" is 1.
      this.options = Options.of("header", "data");
      this.headerAdapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
      // The parameterized List<EpgList> type lets Moshi supply a list adapter that uses the
      // EpgList adapter for each element.
      this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, EpgList.class), EmptySet.INSTANCE, "data");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      EpgListResponse value_ = (EpgListResponse)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Writing a null object throws instead of emitting JSON null.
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
      return "GeneratedJsonAdapter(EpgListResponse)";
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Header header = null;
      List<EpgList> data = null;

      while(reader.hasNext()) {
         // Unknown keys are skipped with their values, and a repeated key overwrites the earlier
         // value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            header = (Header)this.headerAdapter.fromJson(reader);
            break;
         case 1:
            data = (List<EpgList>)this.dataAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new EpgListResponse(header, data);
   }
}
