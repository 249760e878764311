/*
 * Maps Log to and from a JSON object in which "lang" holds a string and "n" holds an array of
 * strings. Each key has its own adapter, and both adapters are resolved once in the constructor.
 * fromJson reads the keys in any order, skips unknown keys, leaves absent keys null, and then
 * builds the Log.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class LogJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Handles the "n" array; it is built from a parameterized type so that Moshi knows the elements
    * are strings.
    */
   public final JsonAdapter<List<String>> listStringAdapter;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws rather than being written as JSON null.
      if(value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("lang");
         this.stringAdapter.toJson(writer, ((Log)value).language);
         writer.name("n");
         this.listStringAdapter.toJson(writer, ((Log)value).names);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String language = null;
      List<String> names = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // An index of -1 means an unknown name, which is skipped with its value. Index 0 is
         // "lang" and index 1 is "n"; a duplicate key keeps the last value.
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  // The cast is unchecked; the element types come from what listStringAdapter
                  // builds.
                  names = (List<String>)this.listStringAdapter.fromJson(reader);
               }
            } else {
               language = (String)this.stringAdapter.fromJson(reader);
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      // Consumes the closing brace before the Log is built, so the reader ends just after this
      // object.
      reader.endObject();
      return new Log(language, names);
   }

   public LogJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("lang", "n");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lang");
      this.stringAdapter = adapter;
      // List.class alone would lose the String argument, so Types.newParameterizedType builds
      // List<String> at runtime for the adapter lookup.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "n");
      this.listStringAdapter = adapter;
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Log)";
   }
}
