/*
 * Dagger factory for SynchronizedClockSource. get pulls a ClockOffsetSource from the provider and
 * passes it to the static create, so each call builds a new source.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.live.ClockOffsetSource;

public final class SynchronizedClockSourceFactory implements dagger.internal.Factory<SynchronizedClockSource> {
   private final javax.inject.Provider<ClockOffsetSource> clockSyncServiceProvider;

   public SynchronizedClockSourceFactory(javax.inject.Provider<ClockOffsetSource> clockSyncServiceProvider) {
      this.clockSyncServiceProvider = clockSyncServiceProvider;
   }

   public static SynchronizedClockSource create(ClockOffsetSource clockSyncService) {
      return new SynchronizedClockSource(clockSyncService);
   }

   /**
    * Overload that wraps a provider in a new factory, while the other create builds the source
    * from an already resolved service.
    */
   public static SynchronizedClockSourceFactory create(javax.inject.Provider<ClockOffsetSource> clockSyncServiceProvider) {
      return new SynchronizedClockSourceFactory(clockSyncServiceProvider);
   }

   @Override
   public SynchronizedClockSource get() {
      return create((ClockOffsetSource)this.clockSyncServiceProvider.get());
   }
}
