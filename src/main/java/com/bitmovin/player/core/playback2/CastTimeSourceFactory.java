/*
 * Dagger factory that builds a CastTimeSource from an injected CastMessagingService. get() asks
 * the provider for a service on every call and returns a new CastTimeSource each time, and each
 * new instance subscribes to cast events in its constructor.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.cast.CastMessagingService;

public final class CastTimeSourceFactory implements dagger.internal.Factory<CastTimeSource> {
    private final javax.inject.Provider<CastMessagingService> castMessagingServiceProvider;

    public CastTimeSourceFactory(javax.inject.Provider<CastMessagingService> castMessagingServiceProvider2) {
        this.castMessagingServiceProvider = castMessagingServiceProvider2;
    }

    public static CastTimeSource create(CastMessagingService castMessagingService) {
        return new CastTimeSource(castMessagingService);
    }

    public static CastTimeSourceFactory create(javax.inject.Provider<CastMessagingService> castMessagingServiceProvider2) {
        return new CastTimeSourceFactory(castMessagingServiceProvider2);
    }

    @Override
    public CastTimeSource get() {
        return create(this.castMessagingServiceProvider.get());
    }
}
