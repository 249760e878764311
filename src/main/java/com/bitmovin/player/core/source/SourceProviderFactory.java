/*
 * Dagger factory that builds a MediaSourceStateAggregator from eight injected providers. get()
 * resolves each provider on every call and passes the values, in a fixed order, to newInstance,
 * which calls the constructor. create and the constructor only store the providers.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferUpdateService;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.SourceStateListener;
import com.bitmovin.player.core.quality.TrackSelectionCallback;
import com.bitmovin.player.core.quality.TrackSelectionCallback2;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceProviderFactory implements Factory<MediaSourceStateAggregator> {
    /**
     * Providers are matched to the aggregator's arguments by type, not by field name:
     * cacheProvider supplies the TrackSelectionCallback2, cacheKeyProvider the BufferUpdateService
     * and contextProvider the TrackSelectionCallback.
     */
    private final Provider<TrackSelectionCallback2> cacheProvider;
    private final Provider<BufferUpdateService> cacheKeyProvider;
    private final Provider<TrackSelectionCallback> contextProvider;
    private final Provider<PlayerEngine> analyticsProvider;
    private final Provider<SourceStore> playerConfigProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<String> sessionIdProvider;
    private final Provider<SourceStateListener> settingsProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public SourceProviderFactory(Provider<String> sessionIdProvider, Provider<ScopeProvider> scopeProvider, Provider<SourceStore> playerConfigProvider, Provider<PlayerEngine> analyticsProvider, Provider<SourceStateListener> settingsProvider, Provider<TrackSelectionCallback2> cacheProvider, Provider<BufferUpdateService> cacheKeyProvider, Provider<TrackSelectionCallback> contextProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.scopeProvider = scopeProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.cacheKeyProvider = cacheKeyProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static creator that takes the same parameters, in the same order, as the constructor.
     */
    public static SourceProviderFactory create(Provider<String> sessionIdProvider, Provider<ScopeProvider> scopeProvider, Provider<SourceStore> playerConfigProvider, Provider<PlayerEngine> analyticsProvider, Provider<SourceStateListener> settingsProvider, Provider<TrackSelectionCallback2> cacheProvider, Provider<BufferUpdateService> cacheKeyProvider, Provider<TrackSelectionCallback> contextProvider) {
        return new SourceProviderFactory(sessionIdProvider, scopeProvider, playerConfigProvider, analyticsProvider, settingsProvider, cacheProvider, cacheKeyProvider, contextProvider);
    }

    /**
     * Builds the aggregator from resolved values in the order its constructor takes them: session
     * id, scope provider, source store, engine, state listener, TrackSelectionCallback2, buffer
     * service, then TrackSelectionCallback.
     */
    public static MediaSourceStateAggregator newInstance(String str, ScopeProvider scopeProvider, SourceStore sourceStore, PlayerEngine playerEngine, SourceStateListener sourceStateListener, TrackSelectionCallback2 trackSelectionCallback2, BufferUpdateService bufferUpdateService, TrackSelectionCallback tdrmsCallback) {
        return new MediaSourceStateAggregator(str, scopeProvider, sourceStore, playerEngine, sourceStateListener, trackSelectionCallback2, bufferUpdateService, tdrmsCallback);
    }

    @Override
    public MediaSourceStateAggregator get() {
        // Each call asks every provider afresh and creates a new aggregator; whether a provider
        // hands back a shared instance depends on its own binding.
        return newInstance(this.sessionIdProvider.get(), this.scopeProvider.get(), this.playerConfigProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.cacheProvider.get(), this.cacheKeyProvider.get(), this.contextProvider.get());
    }
}
