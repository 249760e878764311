/*
 * Dagger factory that builds an EventStore from five injected providers. get() resolves each
 * provider and passes the values to newInstance by position: userAgent, scopeProvider,
 * configService, eventEmitter, networkConfig. That matches the EventStore constructor order of
 * String, ScopeProvider, SourceStore, EventEmitter3 and PlayerEngine, which follows the types and
 * not the field names.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.events.EventEmitter3;

public final class DrmComponentFactory implements dagger.internal.Factory<EventStore> {
    private final javax.inject.Provider<String> userAgent;
    private final javax.inject.Provider<ScopeProvider> scopeProvider;
    private final javax.inject.Provider<SourceStore> configService;
    private final javax.inject.Provider<EventEmitter3> eventEmitter;
    private final javax.inject.Provider<PlayerEngine> networkConfig;

    public DrmComponentFactory(javax.inject.Provider<String> userAgent, javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<SourceStore> configService, javax.inject.Provider<EventEmitter3> eventEmitter, javax.inject.Provider<PlayerEngine> networkConfig) {
        this.userAgent = userAgent;
        this.scopeProvider = scopeProvider;
        this.configService = configService;
        this.eventEmitter = eventEmitter;
        this.networkConfig = networkConfig;
    }

    /**
     * A static entry point that builds an EventStore without resolving any provider.
     */
    public static EventStore newInstance(String str, ScopeProvider scopeProvider, SourceStore configService, EventEmitter3 eventEmitter, PlayerEngine playerEngine) {
        return new EventStore(str, scopeProvider, configService, eventEmitter, playerEngine);
    }

    public static DrmComponentFactory create(javax.inject.Provider<String> provider, javax.inject.Provider<ScopeProvider> provider2, javax.inject.Provider<SourceStore> provider3, javax.inject.Provider<EventEmitter3> provider4, javax.inject.Provider<PlayerEngine> provider5) {
        return new DrmComponentFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public EventStore get() {
        // Each call produces a new EventStore; the providers decide whether the values passed in
        // are shared.
        return newInstance(this.userAgent.get(), this.scopeProvider.get(), this.configService.get(), this.eventEmitter.get(), this.networkConfig.get());
    }
}
