/*
 * Dagger factory for DefaultThumbnailService, which takes fifteen dependencies. The constructor
 * stores one Provider per dependency. Each get() call resolves all fifteen in one fixed order and
 * passes the values positionally through newThumbnailManager to the service constructor, so each
 * call builds a new service. The static create and newThumbnailManager mirror the constructor and
 * the service constructor argument for argument. Because everything is positional, adding,
 * removing or reordering a dependency means changing all four parameter lists and the get() call
 * together.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.dash.BaseUrlSelector;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.dash.thumbnail.DashThumbnailSource;
import com.bitmovin.player.core.deficiency.DeficiencyService2;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.imp.ImpThumbnailParser;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.util.DeviceInformationProvider;
import com.bitmovin.player.core.util.HttpHeaderProvider;
import com.bitmovin.player.core.webvtt.WebVttThumbnailTrackParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThumbnailManagerFactory implements Factory<DefaultThumbnailService> {
    /**
     * Supplies the EventEmitter3 that reaches the service as its ownerEmitter argument.
     */
    private final Provider<EventEmitter3> eventEmitterProvider;

    /**
     * Supplies the SourceStore given to the service as its formatter argument.
     */
    private final Provider<SourceStore> formatterProvider;

    private final Provider<ScopeProvider> scopeProviderProvider;

    /**
     * Supplies the String passed as the service's first argument, url.
     */
    private final Provider<String> urlProvider;

    private final Provider<SourceProvider> sourceProviderProvider;

    private final Provider<PlayerConfig> playerConfigProvider;

    private final Provider<PlayerEngine> playerEngineProvider;

    private final Provider<DeviceInformationProvider> deviceInformationProviderProvider;

    private final Provider<DeficiencyService2> deficiencyServiceProvider;

    /**
     * Supplies the ThumbnailTimelineStore; ThumbnailTrackHolder is one implementation of that
     * interface.
     */
    private final Provider<ThumbnailTimelineStore> thumbnailTimelineStoreProvider;

    /**
     * The WebVTT and IMP parsers and the DASH thumbnail source are each passed through unchanged
     * as separate service arguments.
     */
    private final Provider<WebVttThumbnailTrackParser> webVttThumbnailTrackParserProvider;

    private final Provider<ImpThumbnailParser> impThumbnailParserProvider;

    private final Provider<DashThumbnailSource> dashThumbnailSourceProvider;

    /**
     * Supplies the HttpHeaderProvider, passed fourteenth, just before the BaseUrlSelector.
     */
    private final Provider<HttpHeaderProvider> httpHeaderProviderProvider;

    private final Provider<BaseUrlSelector> baseUrlSelectorProvider;

    /**
     * This parameter order differs from the field declaration order. Only the assignments by name
     * link the two, so the order that matters is this parameter list's.
     */
    public ThumbnailManagerFactory(Provider<String> urlProvider, Provider<ScopeProvider> scopeProviderProvider, Provider<SourceStore> formatterProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider, Provider<PlayerConfig> playerConfigProvider, Provider<PlayerEngine> playerEngineProvider, Provider<DeviceInformationProvider> deviceInformationProviderProvider, Provider<DeficiencyService2> deficiencyServiceProvider, Provider<ThumbnailTimelineStore> thumbnailTimelineStoreProvider, Provider<WebVttThumbnailTrackParser> webVttThumbnailTrackParserProvider, Provider<ImpThumbnailParser> impThumbnailParserProvider, Provider<DashThumbnailSource> dashThumbnailSourceProvider, Provider<HttpHeaderProvider> httpHeaderProviderProvider, Provider<BaseUrlSelector> baseUrlSelectorProvider) {
        this.urlProvider = urlProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.formatterProvider = formatterProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.playerEngineProvider = playerEngineProvider;
        this.deviceInformationProviderProvider = deviceInformationProviderProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.thumbnailTimelineStoreProvider = thumbnailTimelineStoreProvider;
        this.webVttThumbnailTrackParserProvider = webVttThumbnailTrackParserProvider;
        this.impThumbnailParserProvider = impThumbnailParserProvider;
        this.dashThumbnailSourceProvider = dashThumbnailSourceProvider;
        this.httpHeaderProviderProvider = httpHeaderProviderProvider;
        this.baseUrlSelectorProvider = baseUrlSelectorProvider;
    }

    /**
     * Arguments are forwarded to DefaultThumbnailService in exactly the order received, with no
     * checks or defaults added.
     */
    public static DefaultThumbnailService newThumbnailManager(String url, ScopeProvider scopeProvider, SourceStore formatter, EventEmitter3 ownerEmitter, SourceProvider sourceProvider, PlayerConfig playerConfig, PlayerEngine playerEngine, DeviceInformationProvider deviceInformationProvider, DeficiencyService2 deficiencyService, ThumbnailTimelineStore thumbnailTimelineStore, WebVttThumbnailTrackParser webVttThumbnailTrackParser, ImpThumbnailParser impThumbnailParser, DashThumbnailSource dashThumbnailSource, HttpHeaderProvider httpHeaderProvider, BaseUrlSelector baseUrlSelector) {
        return new DefaultThumbnailService(url, scopeProvider, formatter, ownerEmitter, sourceProvider, playerConfig, playerEngine, deviceInformationProvider, deficiencyService, thumbnailTimelineStore, webVttThumbnailTrackParser, impThumbnailParser, dashThumbnailSource, httpHeaderProvider, baseUrlSelector);
    }

    /**
     * Returns a new factory on every call, with the same parameter order as the constructor.
     */
    public static ThumbnailManagerFactory create(Provider<String> urlProvider, Provider<ScopeProvider> scopeProviderProvider, Provider<SourceStore> formatterProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<SourceProvider> sourceProviderProvider, Provider<PlayerConfig> playerConfigProvider, Provider<PlayerEngine> playerEngineProvider, Provider<DeviceInformationProvider> deviceInformationProviderProvider, Provider<DeficiencyService2> deficiencyServiceProvider, Provider<ThumbnailTimelineStore> thumbnailTimelineStoreProvider, Provider<WebVttThumbnailTrackParser> webVttThumbnailTrackParserProvider, Provider<ImpThumbnailParser> impThumbnailParserProvider, Provider<DashThumbnailSource> dashThumbnailSourceProvider, Provider<HttpHeaderProvider> httpHeaderProviderProvider, Provider<BaseUrlSelector> baseUrlSelectorProvider) {
        return new ThumbnailManagerFactory(urlProvider, scopeProviderProvider, formatterProvider, eventEmitterProvider, sourceProviderProvider, playerConfigProvider, playerEngineProvider, deviceInformationProviderProvider, deficiencyServiceProvider, thumbnailTimelineStoreProvider, webVttThumbnailTrackParserProvider, impThumbnailParserProvider, dashThumbnailSourceProvider, httpHeaderProviderProvider, baseUrlSelectorProvider);
    }

    @Override // lo.Provider
    public DefaultThumbnailService get() {
        // Every provider is queried on each call, in parameter order. A provider that throws stops
        // construction before the service is created.
        return newThumbnailManager(this.urlProvider.get(), this.scopeProviderProvider.get(), this.formatterProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get(), this.playerConfigProvider.get(), this.playerEngineProvider.get(), this.deviceInformationProviderProvider.get(), this.deficiencyServiceProvider.get(), this.thumbnailTimelineStoreProvider.get(), this.webVttThumbnailTrackParserProvider.get(), this.impThumbnailParserProvider.get(), this.dashThumbnailSourceProvider.get(), this.httpHeaderProviderProvider.get(), this.baseUrlSelectorProvider.get());
    }
}
