/*
 * Parses and writes Error as a JSON object with two required string keys, "code" and
 * "description", and one String adapter from Moshi serves both. fromJson tells apart a key present
 * with JSON null, which fails at once, from a key that never appears, which fails after the object
 * is closed. Otherwise it builds the Error.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class ErrorJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter<String> stringAdapter;

   public ErrorJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("code", "description");
      // The name "code" passed here only labels the adapter; the same instance reads "description"
      // too.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Error value_ = (Error)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.stringAdapter.toJson(writer, value_.code);
         writer.name("description");
         this.stringAdapter.toJson(writer, value_.description);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Error)";
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String code = null;
      String description = null;

      while(reader.hasNext()) {
         // Index 0 is "code" and index 1 is "description"; other names are skipped with their
         // values.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            code = (String)this.stringAdapter.fromJson(reader);
            // An explicit null is rejected as soon as it is read, so {"code":null} fails here.
            if (code == null) {
               throw Util.unexpectedNull("code", "code", reader);
            }
            break;
         case 1:
            description = (String)this.stringAdapter.fromJson(reader);
            if (description == null) {
               throw Util.unexpectedNull("description", "description", reader);
            }
         }
      }

      reader.endObject();
      // The checks run in order, so {} reports the missing "code" before "description".
      if (code == null) {
         throw Util.missingProperty("code", "code", reader);
      } else if (description == null) {
         throw Util.missingProperty("description", "description", reader);
      } else {
         return new Error(code, description);
      }
   }
}
