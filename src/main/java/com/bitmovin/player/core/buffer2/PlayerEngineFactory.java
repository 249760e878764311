/*
 * Dagger factory that builds a DefaultBitmovinExoPlayer from eight injected dependencies. Each
 * get() call pulls one value from every provider and passes them to newInstance, so each call
 * constructs a new player. newInstance can also be called directly with ready-made values. create
 * and the constructor take the providers in the same order that newInstance takes its arguments.
 */
package com.bitmovin.player.core.buffer2;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.readingperiod.RendererPeriodIndexTracker;
import com.bitmovin.player.core.datasource.EstimatingBandwidthMeter;
import com.bitmovin.player.core.model.ConfigService;

public final class PlayerEngineFactory implements dagger.internal.Factory<DefaultBitmovinExoPlayer> {
    /**
     * Each field holds the provider assigned to it in the constructor, not the one its name
     * suggests: configuration holds the Context provider, playerEngineProvider the
     * BufferLoadControl one, bufferingProvider the RendererPeriodIndexTracker one, trackProvider
     * the bandwidth meter, sessionProvider the ConfigService, analyticsProvider the track selector
     * and listenerProvider the ActionDispatcher.
     */
    private final javax.inject.Provider<Context> configuration;
    private final javax.inject.Provider<BufferLoadControl> playerEngineProvider;
    private final javax.inject.Provider<RendererPeriodIndexTracker> bufferingProvider;
    private final javax.inject.Provider<EstimatingBandwidthMeter> trackProvider;
    private final javax.inject.Provider<ConfigService> sessionProvider;
    private final javax.inject.Provider<CodecPriorityTrackSelector> analyticsProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProvider;
    private final javax.inject.Provider<ActionDispatcher> listenerProvider;

    public PlayerEngineFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ActionDispatcher> actionDispatcherProvider, javax.inject.Provider<ScopeProvider> scopeProviderProvider, javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider, javax.inject.Provider<BufferLoadControl> loadControlProvider, javax.inject.Provider<RendererPeriodIndexTracker> rendererPeriodIndexTrackerProvider, javax.inject.Provider<EstimatingBandwidthMeter> bandwidthMeterProvider, javax.inject.Provider<ConfigService> configServiceProvider) {
        this.configuration = contextProvider;
        this.listenerProvider = actionDispatcherProvider;
        this.scopeProvider = scopeProviderProvider;
        this.analyticsProvider = trackSelectorProvider;
        this.playerEngineProvider = loadControlProvider;
        this.bufferingProvider = rendererPeriodIndexTrackerProvider;
        this.trackProvider = bandwidthMeterProvider;
        this.sessionProvider = configServiceProvider;
    }

    /**
     * Builds the player directly from already-resolved values with no providers involved; get()
     * routes through here.
     */
    public static DefaultBitmovinExoPlayer newInstance(Context context, ActionDispatcher actionDispatcher, ScopeProvider scopeProvider, CodecPriorityTrackSelector trackSelector, BufferLoadControl loadControl, RendererPeriodIndexTracker rendererPeriodIndexTracker, EstimatingBandwidthMeter bandwidthMeter, ConfigService configService) {
        return new DefaultBitmovinExoPlayer(context, actionDispatcher, scopeProvider, trackSelector, loadControl, rendererPeriodIndexTracker, bandwidthMeter, configService);
    }

    /**
     * Static alternative to the constructor with the same arguments; it only stores the providers
     * and resolves nothing yet.
     */
    public static PlayerEngineFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ActionDispatcher> actionDispatcherProvider, javax.inject.Provider<ScopeProvider> scopeProviderProvider, javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider, javax.inject.Provider<BufferLoadControl> loadControlProvider, javax.inject.Provider<RendererPeriodIndexTracker> rendererPeriodIndexTrackerProvider, javax.inject.Provider<EstimatingBandwidthMeter> bandwidthMeterProvider, javax.inject.Provider<ConfigService> configServiceProvider) {
        return new PlayerEngineFactory(contextProvider, actionDispatcherProvider, scopeProviderProvider, trackSelectorProvider, loadControlProvider, rendererPeriodIndexTrackerProvider, bandwidthMeterProvider, configServiceProvider);
    }

    @Override
    public DefaultBitmovinExoPlayer get() {
        // Reads every provider once per call; all eight parameter types differ, so passing the
        // fields in the wrong order fails to compile rather than miswiring the player.
        return newInstance(this.configuration.get(), this.listenerProvider.get(), this.scopeProvider.get(), this.analyticsProvider.get(), this.playerEngineProvider.get(), this.bufferingProvider.get(), this.trackProvider.get(), this.sessionProvider.get());
    }
}
