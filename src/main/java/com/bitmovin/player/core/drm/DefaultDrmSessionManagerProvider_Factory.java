package com.bitmovin.player.core.drm;

import android.content.Context;

import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.events.EventEmitter2;

/**
 * Injection factory; each get() resolves the four providers and builds a new
 * DefaultDrmSessionManagerProvider. Whether providers share one cache depends on what the
 * DrmSessionManagerCache provider returns.
 */
public final class DefaultDrmSessionManagerProvider_Factory implements ko.b_2<DefaultDrmSessionManagerProvider> {
    private final lo.a_2<DrmSessionManagerCache> drmSessionManagerCache;
    private final lo.a_2<Context> context;
    private final lo.a_2<ConfigService> configService;
    private final lo.a_2<EventEmitter2> eventEmitter;

    public DefaultDrmSessionManagerProvider_Factory(lo.a_2<DrmSessionManagerCache> drmSessionManagerCache, lo.a_2<Context> context, lo.a_2<ConfigService> configService, lo.a_2<EventEmitter2> eventEmitter) {
        this.drmSessionManagerCache = drmSessionManagerCache;
        this.context = context;
        this.configService = configService;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Bypasses the providers; the argument order must match the constructor's.
     */
    public static DefaultDrmSessionManagerProvider newInstance(DrmSessionManagerCache drmSessionManagerCache, Context context, ConfigService configService, EventEmitter2 eventEmitter) {
        return new DefaultDrmSessionManagerProvider(drmSessionManagerCache, context, configService, eventEmitter);
    }

    public static DefaultDrmSessionManagerProvider_Factory create(lo.a_2<DrmSessionManagerCache> provider, lo.a_2<Context> provider2, lo.a_2<ConfigService> provider3, lo.a_2<EventEmitter2> provider4) {
        return new DefaultDrmSessionManagerProvider_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public DefaultDrmSessionManagerProvider get() {
        // Providers are resolved again on every call, in constructor order.
        return newInstance(this.drmSessionManagerCache.get(), this.context.get(), this.configService.get(), this.eventEmitter.get());
    }
}
