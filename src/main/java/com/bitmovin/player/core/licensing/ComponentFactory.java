package com.bitmovin.player.core.licensing;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.HttpPoster;
import com.bitmovin.player.core.model.PlayerContext;

/**
 * Builds a new DefaultLicensingService on every get(); nothing is cached in this factory.
 */
public final class ComponentFactory implements ko.b_2<DefaultLicensingService> {
   private final lo.a_2<DeficiencyService> settingsProvider;
   private final lo.a_2<ScopeProvider> scopeProvider;
   private final lo.a_2<PlayerContext> timeProvider;
   private final lo.a_2<EventEmitter2> sessionProvider;
   private final lo.a_2<HttpPoster> trackProvider;
   private final lo.a_2<ConfigService> storeProvider;

   /**
    * Field names do not follow the provided types. The assignments below pair each provider with
    * its type, so go by the types when rewiring.
    */
   public ComponentFactory(lo.a_2<ScopeProvider> scopeProvider, lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<PlayerContext> playerContextProvider, lo.a_2<ConfigService> configServiceProvider, lo.a_2<DeficiencyService> deficiencyServiceProvider, lo.a_2<HttpPoster> httpPosterProvider) {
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

   public static ComponentFactory create(lo.a_2<ScopeProvider> scopeProvider, lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<PlayerContext> playerContextProvider, lo.a_2<ConfigService> configServiceProvider, lo.a_2<DeficiencyService> deficiencyServiceProvider, lo.a_2<HttpPoster> httpPosterProvider) {
      return new ComponentFactory(scopeProvider, eventEmitterProvider, playerContextProvider, configServiceProvider, deficiencyServiceProvider, httpPosterProvider);
   }

   @Override
   public DefaultLicensingService get() {
      // Each provider is resolved at call time and passed in the constructor's argument order. The
      // casts only restate the generic types.
      return create((ScopeProvider)this.scopeProvider.get(), (EventEmitter2)this.sessionProvider.get(), (PlayerContext)this.timeProvider.get(), (ConfigService)this.storeProvider.get(), (DeficiencyService)this.settingsProvider.get(), (HttpPoster)this.trackProvider.get());
   }
}
