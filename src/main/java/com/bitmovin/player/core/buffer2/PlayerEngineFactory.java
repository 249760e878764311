package com.bitmovin.player.core.buffer2;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.readingperiod.RendererPeriodIndexTracker;
import com.bitmovin.player.core.datasource.EstimatingBandwidthMeter;
import com.bitmovin.player.core.model.ConfigService;

public final class PlayerEngineFactory implements ko.b_2<DefaultBitmovinExoPlayer> {
    /**
     * Field names do not match their contents: configuration holds the Context provider,
     * listenerProvider the ActionDispatcher, analyticsProvider the track selector,
     * playerEngineProvider the load control, bufferingProvider the period index tracker,
     * trackProvider the bandwidth meter and sessionProvider the config service.
     */
    private final lo.a_2<Context> configuration;
    private final lo.a_2<BufferLoadControl> playerEngineProvider;
    private final lo.a_2<RendererPeriodIndexTracker> bufferingProvider;
    private final lo.a_2<EstimatingBandwidthMeter> trackProvider;
    private final lo.a_2<ConfigService> sessionProvider;
    private final lo.a_2<CodecPriorityTrackSelector> analyticsProvider;
    private final lo.a_2<ScopeProvider> scopeProvider;
    private final lo.a_2<ActionDispatcher> listenerProvider;

    /**
     * Arguments arrive in a different order from the fields; each is stored by type, as listed
     * above.
     */
    public PlayerEngineFactory(lo.a_2<Context> contextProvider, lo.a_2<ActionDispatcher> actionDispatcherProvider, lo.a_2<ScopeProvider> scopeProviderProvider, lo.a_2<CodecPriorityTrackSelector> trackSelectorProvider, lo.a_2<BufferLoadControl> loadControlProvider, lo.a_2<RendererPeriodIndexTracker> rendererPeriodIndexTrackerProvider, lo.a_2<EstimatingBandwidthMeter> bandwidthMeterProvider, lo.a_2<ConfigService> configServiceProvider) {
        this.configuration = contextProvider;
        this.listenerProvider = actionDispatcherProvider;
        this.scopeProvider = scopeProviderProvider;
        this.analyticsProvider = trackSelectorProvider;
        this.playerEngineProvider = loadControlProvider;
        this.bufferingProvider = rendererPeriodIndexTrackerProvider;
        this.trackProvider = bandwidthMeterProvider;
        this.sessionProvider = configServiceProvider;
    }

    public static DefaultBitmovinExoPlayer newInstance(Context context, ActionDispatcher actionDispatcher, ScopeProvider scopeProvider, CodecPriorityTrackSelector trackSelector, BufferLoadControl loadControl, RendererPeriodIndexTracker rendererPeriodIndexTracker, EstimatingBandwidthMeter bandwidthMeter, ConfigService configService) {
        return new DefaultBitmovinExoPlayer(context, actionDispatcher, scopeProvider, trackSelector, loadControl, rendererPeriodIndexTracker, bandwidthMeter, configService);
    }

    /**
     * Equivalent to the constructor, with the same argument order.
     */
    public static PlayerEngineFactory create(lo.a_2<Context> contextProvider, lo.a_2<ActionDispatcher> actionDispatcherProvider, lo.a_2<ScopeProvider> scopeProviderProvider, lo.a_2<CodecPriorityTrackSelector> trackSelectorProvider, lo.a_2<BufferLoadControl> loadControlProvider, lo.a_2<RendererPeriodIndexTracker> rendererPeriodIndexTrackerProvider, lo.a_2<EstimatingBandwidthMeter> bandwidthMeterProvider, lo.a_2<ConfigService> configServiceProvider) {
        return new PlayerEngineFactory(contextProvider, actionDispatcherProvider, scopeProviderProvider, trackSelectorProvider, loadControlProvider, rendererPeriodIndexTrackerProvider, bandwidthMeterProvider, configServiceProvider);
    }

    @Override
    public DefaultBitmovinExoPlayer get() {
        return newInstance(this.configuration.get(), this.listenerProvider.get(), this.scopeProvider.get(), this.analyticsProvider.get(), this.playerEngineProvider.get(), this.bufferingProvider.get(), this.trackProvider.get(), this.sessionProvider.get());
    }
}
