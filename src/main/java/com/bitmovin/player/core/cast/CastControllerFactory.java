/*
 * Builds RemoteVolumeProcessingService instances for dependency injection: the factory holds four
 * providers and, on each get, takes one value from each and passes them to the service
 * constructor. The two static create overloads let callers either build a service straight from
 * ready values or build the factory itself from providers.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.events.EventEmitter2;
import com.google.android.gms.cast.framework.CastContext;

public final class CastControllerFactory implements dagger.internal.Factory<RemoteVolumeProcessingService> {

   private final javax.inject.Provider<ScopeProvider> scopeProvider;

   private final javax.inject.Provider<ActionDispatcher> handlerProvider;

   private final javax.inject.Provider<EventEmitter2> configProvider;

   private final javax.inject.Provider<CastContext> castContextProvider;

   /**
    * Only stores the providers; none is resolved until get is called, so constructing the factory
    * does not create any dependency.
    */
   public CastControllerFactory(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<ActionDispatcher> handlerProvider, javax.inject.Provider<EventEmitter2> configProvider, javax.inject.Provider<CastContext> castContextProvider) {
      this.scopeProvider = scopeProvider;
      this.handlerProvider = handlerProvider;
      this.configProvider = configProvider;
      this.castContextProvider = castContextProvider;
   }

   public static RemoteVolumeProcessingService create(ScopeProvider provider, ActionDispatcher actionDispatcher, EventEmitter2 eventEmitter, CastContext castContext) {
      return new RemoteVolumeProcessingService(
         provider, actionDispatcher, eventEmitter, castContext
        );
   }

   public static CastControllerFactory create(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<ActionDispatcher> handlerProvider, javax.inject.Provider<EventEmitter2> configProvider, javax.inject.Provider<CastContext> castContextProvider) {
      return new CastControllerFactory(scopeProvider, handlerProvider, configProvider, castContextProvider);
   }

   @Override
   public RemoteVolumeProcessingService get() {
      // Builds a new service on every call from whatever each provider returns at that moment,
      // passing scope, dispatcher, emitter and cast context in constructor order.
      return create(this.scopeProvider.get(), this.handlerProvider.get(), this.configProvider.get(), this.castContextProvider.get());
   }
}
