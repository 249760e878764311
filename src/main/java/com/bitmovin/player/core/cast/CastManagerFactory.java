package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.SourceProvider;

/**
 * Builds a new CastSourceTracker on every get() from the current provider values. Nothing is
 * cached.
 */
public final class CastManagerFactory implements ko.b_2<CastSourceTracker> {
   private final lo.a_2<qb.b_2> castContextProvider;
   private final lo.a_2<EventEmitter2> configProvider;
   private final lo.a_2<SourceProvider> storeProvider;

   public CastManagerFactory(lo.a_2<qb.b_2> castContextProvider, lo.a_2<EventEmitter2> configProvider, lo.a_2<SourceProvider> storeProvider) {
      this.castContextProvider = castContextProvider;
      this.configProvider = configProvider;
      this.storeProvider = storeProvider;
   }

   public static CastSourceTracker create(qb.b_2 castContext, EventEmitter2 eventEmitter, SourceProvider sourceProvider) {
      return new CastSourceTracker(castContext, eventEmitter, sourceProvider);
   }

   public static CastManagerFactory create(lo.a_2<qb.b_2> castContextProvider, lo.a_2<EventEmitter2> configProvider, lo.a_2<SourceProvider> storeProvider) {
      return new CastManagerFactory(castContextProvider, configProvider, storeProvider);
   }

   @Override
   public CastSourceTracker get() {
      // Provider order must match the create parameters: cast context, event emitter, then source
      // provider.
      return create(this.castContextProvider.get(), this.configProvider.get(), this.storeProvider.get());
   }
}
