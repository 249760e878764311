/*
 * Dagger factory for CaptionLabelFormatter; the factory itself is one shared instance held by
 * InstanceHolder.
 */
package com.bitmovin.player.core.quality;

public final class CaptionLabelFactory implements dagger.internal.Factory<CaptionLabelFormatter> {
   public static CaptionLabelFactory getInstance() {
      return InstanceHolder.getInstance();
   }

   public static CaptionLabelFormatter newLabelProvider() {
      return new CaptionLabelFormatter();
   }

   @Override
   public CaptionLabelFormatter get() {
      // Each call builds a new formatter, so label caches and counters are never shared.
      return newLabelProvider();
   }

   public static final class InstanceHolder {
      private static final CaptionLabelFactory INSTANCE = new CaptionLabelFactory();

      public static CaptionLabelFactory getInstance() {
         return INSTANCE;
      }
   }
}
