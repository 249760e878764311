package com.bitmovin.player.core.licensing;

import zo.k_2;

public final class GrantChecker {
   /**
    * Granted only when the response status equals the string "granted".
    */
   public static final boolean isGranted(LicenseCallResponse response) {
      k_2.f(response, "<this>");
      return k_2.a("granted", response.getStatus());
   }
}
