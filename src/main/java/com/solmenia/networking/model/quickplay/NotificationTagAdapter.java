/*
 * Lets Moshi map a JSON string to an AlertType through AlertType.Companion.fromTag, and back to a
 * string through getTag, using annotated methods.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class NotificationTagAdapter {
   @FromJson
   private final AlertType fromJson(String value) {
      return AlertType.Companion.fromTag(value);
   }

   @ToJson
   private final String toJson(AlertType type) {
      return type.getTag();
   }
}
