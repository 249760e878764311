/*
 * Dependency-injection factory that builds a new CastPlaybackAdapter on each get(), resolving the
 * messaging service, event emitter and config service from their providers at that moment. The
 * static create overloads build either the factory itself or an adapter directly from already
 * resolved instances.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CastPlaybackAdapterFactory implements Factory<CastPlaybackAdapter> {
    private final Provider<CastMessagingService> castMessagingService;
    private final Provider<ConfigService> configService;
    private final Provider<EventEmitter2> eventEmitter;

    public CastPlaybackAdapterFactory(Provider<CastMessagingService> provider, Provider<EventEmitter2> provider2, Provider<ConfigService> provider3) {
        this.castMessagingService = provider;
        this.eventEmitter = provider2;
        this.configService = provider3;
    }

    @Override
    public CastPlaybackAdapter get() {
        // Providers are read in the adapter's constructor order (messaging service, emitter,
        // config), and no adapter is cached between calls.
        return create(this.castMessagingService.get(), this.eventEmitter.get(), this.configService.get());
    }

    public static CastPlaybackAdapterFactory create(Provider<CastMessagingService> provider, Provider<EventEmitter2> provider2, Provider<ConfigService> provider3) {
        return new CastPlaybackAdapterFactory(provider, provider2, provider3);
    }

    public static CastPlaybackAdapter create(CastMessagingService castMessagingService, EventEmitter2 eventEmitter, ConfigService configService) {
        return new CastPlaybackAdapter(castMessagingService, eventEmitter, configService);
    }
}
