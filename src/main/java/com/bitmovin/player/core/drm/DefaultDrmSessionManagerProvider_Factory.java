/*
 * Dagger factory for DefaultDrmSessionManagerProvider. It keeps the four injected providers and,
 * on each get(), resolves them in constructor order and builds a new provider through newInstance.
 * The static create and newInstance methods let generated component code build the factory or the
 * instance directly.
 */
package com.bitmovin.player.core.drm;

import android.content.Context;

import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.events.EventEmitter2;

public final class DefaultDrmSessionManagerProvider_Factory implements dagger.internal.Factory<DefaultDrmSessionManagerProvider> {
    private final javax.inject.Provider<DrmSessionManagerCache> drmSessionManagerCache;
    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<ConfigService> configService;
    private final javax.inject.Provider<EventEmitter2> eventEmitter;

    public DefaultDrmSessionManagerProvider_Factory(javax.inject.Provider<DrmSessionManagerCache> drmSessionManagerCache, javax.inject.Provider<Context> context, javax.inject.Provider<ConfigService> configService, javax.inject.Provider<EventEmitter2> eventEmitter) {
        this.drmSessionManagerCache = drmSessionManagerCache;
        this.context = context;
        this.configService = configService;
        this.eventEmitter = eventEmitter;
    }

    public static DefaultDrmSessionManagerProvider newInstance(DrmSessionManagerCache drmSessionManagerCache, Context context, ConfigService configService, EventEmitter2 eventEmitter) {
        return new DefaultDrmSessionManagerProvider(drmSessionManagerCache, context, configService, eventEmitter);
    }

    public static DefaultDrmSessionManagerProvider_Factory create(javax.inject.Provider<DrmSessionManagerCache> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<ConfigService> provider3, javax.inject.Provider<EventEmitter2> provider4) {
        return new DefaultDrmSessionManagerProvider_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public DefaultDrmSessionManagerProvider get() {
        // Each call resolves every dependency again and returns a separate
        // DefaultDrmSessionManagerProvider. Whether those dependencies are shared depends on their
        // providers.
        return newInstance(this.drmSessionManagerCache.get(), this.context.get(), this.configService.get(), this.eventEmitter.get());
    }
}
