/*
 * Supplies CastSourceTracker instances for dependency injection by resolving a cast context, an
 * event emitter and a source provider and passing them to the tracker constructor. Like the
 * controller factory, one static create builds the tracker from ready values and the other builds
 * the factory from providers.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;

public final class CastManagerFactory implements dagger.internal.Factory<CastSourceTracker> {
   private final javax.inject.Provider<CastContext> castContextProvider;
   private final javax.inject.Provider<EventEmitter2> configProvider;
   private final javax.inject.Provider<SourceProvider> storeProvider;

   public CastManagerFactory(javax.inject.Provider<CastContext> castContextProvider, javax.inject.Provider<EventEmitter2> configProvider, javax.inject.Provider<SourceProvider> storeProvider) {
      this.castContextProvider = castContextProvider;
      this.configProvider = configProvider;
      this.storeProvider = storeProvider;
   }

   public static CastSourceTracker create(CastContext castContext, EventEmitter2 eventEmitter, SourceProvider sourceProvider) {
      return new CastSourceTracker(castContext, eventEmitter, sourceProvider);
   }

   public static CastManagerFactory create(javax.inject.Provider<CastContext> castContextProvider, javax.inject.Provider<EventEmitter2> configProvider, javax.inject.Provider<SourceProvider> storeProvider) {
      return new CastManagerFactory(castContextProvider, configProvider, storeProvider);
   }

   @Override
   public CastSourceTracker get() {
      // Providers are resolved lazily, here on each call, and a new tracker is built every time.
      return create(this.castContextProvider.get(), this.configProvider.get(), this.storeProvider.get());
   }
}
