/*
 * Dagger factory that assembles a DefaultLicensingService from six providers. The constructor
 * stores each provider, and get() resolves every provider once per call and hands the results to
 * the static create. create passes them to the service in a fixed order: scope, event emitter,
 * player context, config, deficiency service, HTTP poster. Each call to get() therefore builds a
 * new service.
 */
package com.bitmovin.player.core.licensing;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.HttpPoster;
import com.bitmovin.player.core.model.PlayerContext;

public final class ComponentFactory implements dagger.internal.Factory<DefaultLicensingService> {
   /**
    * Each field holds the provider given in the constructor. settingsProvider supplies the
    * DeficiencyService, timeProvider the PlayerContext, sessionProvider the EventEmitter2,
    * trackProvider the HttpPoster and storeProvider the ConfigService.
    */
   private final javax.inject.Provider<DeficiencyService> settingsProvider;
   private final javax.inject.Provider<ScopeProvider> scopeProvider;
   private final javax.inject.Provider<PlayerContext> timeProvider;
   private final javax.inject.Provider<EventEmitter2> sessionProvider;
   private final javax.inject.Provider<HttpPoster> trackProvider;
   private final javax.inject.Provider<ConfigService> storeProvider;

   public ComponentFactory(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlayerContext> playerContextProvider, javax.inject.Provider<ConfigService> configServiceProvider, javax.inject.Provider<DeficiencyService> deficiencyServiceProvider, javax.inject.Provider<HttpPoster> httpPosterProvider) {
      this.scopeProvider = scopeProvider;
      this.sessionProvider = eventEmitterProvider;
      this.timeProvider = playerContextProvider;
      this.storeProvider = configServiceProvider;
      this.settingsProvider = deficiencyServiceProvider;
      this.trackProvider = httpPosterProvider;
   }

   public static DefaultLicensingService create(ScopeProvider scopeProvider, EventEmitter2 eventEmitter, PlayerContext playerContext, ConfigService configService, DeficiencyService deficiencyService, HttpPoster httpPoster) {
      return new DefaultLicensingService(scopeProvider, eventEmitter, playerContext, configService, deficiencyService, httpPoster);
   }

   /**
    * Overload that wraps the six providers in a new factory; the other create builds the service
    * from resolved values.
    */
   public static ComponentFactory create(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlayerContext> playerContextProvider, javax.inject.Provider<ConfigService> configServiceProvider, javax.inject.Provider<DeficiencyService> deficiencyServiceProvider, javax.inject.Provider<HttpPoster> httpPosterProvider) {
      return new ComponentFactory(scopeProvider, eventEmitterProvider, playerContextProvider, configServiceProvider, deficiencyServiceProvider, httpPosterProvider);
   }

   /**
    * Java evaluates arguments left to right, so the providers are resolved scope first and HTTP
    * poster last, matching create's parameter order.
    */
   @Override
   public DefaultLicensingService get() {
      return create((ScopeProvider)this.scopeProvider.get(), (EventEmitter2)this.sessionProvider.get(), (PlayerContext)this.timeProvider.get(), (ConfigService)this.storeProvider.get(), (DeficiencyService)this.settingsProvider.get(), (HttpPoster)this.trackProvider.get());
   }
}
