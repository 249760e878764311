/*
 * Holds an episode payload: a Header and a list of Episode objects, each null when its key is
 * missing.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EpisodeSchema {
   public final Header header;
   public final List<Episode> data;

   public EpisodeSchema(Header header, List<Episode> data) {
      this.header = header;
      this.data = data;
   }
}
