/*
 * Holds a parsed EPG list payload: a Header plus a list of EpgList entries, either of which may be
 * null when its key is absent.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EpgListResponse {
   public final Header header;
   public final List<EpgList> data;

   public EpgListResponse(Header header, List<EpgList> data) {
      this.header = header;
      this.data = data;
   }
}
