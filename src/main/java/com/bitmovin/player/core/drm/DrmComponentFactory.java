package com.bitmovin.player.core.drm;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.events.EventEmitter3;

/**
 * Injection factory for EventStore; each get() resolves all five providers and builds a new
 * instance, never a cached one.
 */
public final class DrmComponentFactory implements ko.b_2<EventStore> {
    private final lo.a_2<String> userAgent;
    private final lo.a_2<ScopeProvider> scopeProvider;
    private final lo.a_2<SourceStore> configService;
    private final lo.a_2<EventEmitter3> eventEmitter;
    /**
     * configService supplies the SourceStore and networkConfig the PlayerEngine. newInstance takes
     * them in constructor order, so both orders must stay aligned.
     */
    private final lo.a_2<PlayerEngine> networkConfig;

    public DrmComponentFactory(lo.a_2<String> userAgent, lo.a_2<ScopeProvider> scopeProvider, lo.a_2<SourceStore> configService, lo.a_2<EventEmitter3> eventEmitter, lo.a_2<PlayerEngine> networkConfig) {
        this.userAgent = userAgent;
        this.scopeProvider = scopeProvider;
        this.configService = configService;
        this.eventEmitter = eventEmitter;
        this.networkConfig = networkConfig;
    }

    public static EventStore newInstance(String str, ScopeProvider scopeProvider, SourceStore configService, EventEmitter3 eventEmitter, PlayerEngine playerEngine) {
        return new EventStore(str, scopeProvider, configService, eventEmitter, playerEngine);
    }

    public static DrmComponentFactory create(lo.a_2<String> provider, lo.a_2<ScopeProvider> provider2, lo.a_2<SourceStore> provider3, lo.a_2<EventEmitter3> provider4, lo.a_2<PlayerEngine> provider5) {
        return new DrmComponentFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Every call resolves the providers again, in constructor order.
     */
    @Override
    public EventStore get() {
        return newInstance(this.userAgent.get(), this.scopeProvider.get(), this.configService.get(), this.eventEmitter.get(), this.networkConfig.get());
    }
}
