/*
 * Holds one static LOGGER, built once from DefaultLicensingService.class and returned unchanged by
 * getLogger.
 */
package com.bitmovin.player.core.licensing;

public final class LoggerHolder {
   private static final xs.b_2 LOGGER = xs.c_2.d(DefaultLicensingService.class);

   public static final xs.b_2 getLogger() {
      return LOGGER;
   }
}
