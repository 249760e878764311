/*
 * Holds an EPG payload whose data is a flat list of Airing entries next to a Header; either may be
 * null.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EpgResponse {
   public final Header header;
   public final List<Airing> data;

   public EpgResponse(Header header, List<Airing> data) {
      this.header = header;
      this.data = data;
   }
}
