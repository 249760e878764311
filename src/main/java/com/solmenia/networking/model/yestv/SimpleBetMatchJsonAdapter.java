/*
 * Converts SimpleBetMatch objects to and from JSON objects with three string keys, away_team,
 * home_team and start_time, all handled by one shared String adapter obtained from Moshi in the
 * constructor. fromJson reads keys in any order, matches each one against the options table and
 * skips any key it does not know. It builds a match only after the object is closed and all three
 * values have been seen. toJson always writes the three keys in that same fixed order.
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

public final class SimpleBetMatchJsonAdapter extends JsonAdapter {
   /**
    * The position of each name here is the index that selectName returns and that fromJson
    * branches on: 0 is away_team, 1 is home_team and 2 is start_time. Reordering this list changes
    * which field each key fills.
    */
   public final JsonReader.Options options = JsonReader.Options.of("away_team", "home_team", "start_time");
   public final JsonAdapter<String> stringAdapter;

   @Override // moshi.JsonAdapter
   public void toJson(JsonWriter writer, Object value) throws IOException {
      SimpleBetMatch match = (SimpleBetMatch) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null match is rejected here rather than written as JSON null; to allow null output, wrap
      // the adapter with nullSafe.
      Objects.requireNonNull(match, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("away_team");
      this.stringAdapter.toJson(writer, match.awayTeam);
      writer.name("home_team");
      this.stringAdapter.toJson(writer, match.homeTeam);
      writer.name("start_time");
      this.stringAdapter.toJson(writer, match.startTime);
      writer.endObject();
   }

   @Override // moshi.JsonAdapter
   public String toString() {
      return "GeneratedJsonAdapter(SimpleBetMatch)";
   }

   public SimpleBetMatchJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The same adapter serves all three fields, since each is a String.
      JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "away_team");
      this.stringAdapter = adapter;
   }

   @Override // moshi.JsonAdapter
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String awayTeam = null;
      String homeTeam = null;
      String startTime = null;
      while (reader.hasNext()) {
         // selectName returns -1 for any name that is not in options.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     String value = this.stringAdapter.fromJson(reader);
                     if (value != null) {
                        startTime = value;
                     } else {
                        // An explicit JSON null throws at once, while a key that is simply absent
                        // is only caught after the loop. If a key appears twice, the later value
                        // overwrites the earlier one.
                        throw Util.unexpectedNull("start_time", "start_time", reader);
                     }
                  }
               } else {
                  String value = this.stringAdapter.fromJson(reader);
                  if (value != null) {
                     homeTeam = value;
                  } else {
                     throw Util.unexpectedNull("home_team", "home_team", reader);
                  }
               }
            } else {
               String value = this.stringAdapter.fromJson(reader);
               if (value != null) {
                  awayTeam = value;
               } else {
                  throw Util.unexpectedNull("away_team", "away_team", reader);
               }
            }
         } else {
            // An unknown key is consumed together with its value so that the next pass of the loop
            // starts on the next name.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // The checks run in field order, so an object that lacks both home_team and start_time
      // reports home_team as missing.
      if (awayTeam == null) {
         throw Util.missingProperty("away_team", "away_team", reader);
      } else if (homeTeam == null) {
         throw Util.missingProperty("home_team", "home_team", reader);
      } else if (startTime != null) {
         return new SimpleBetMatch(awayTeam, homeTeam, startTime);
      } else {
         throw Util.missingProperty("start_time", "start_time", reader);
      }
   }
}
