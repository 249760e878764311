/*
 * Implements MediaSourceFactories by configuring each factory from ConfigService and from
 * collaborators passed in once at construction. The HLS, SmoothStreaming and DASH factories all
 * receive the same CompositeLoaderProvider. HLS additionally gets a playlist tracker built from
 * the holder's two manifest data source factories. SmoothStreaming may get a live presentation
 * delay, and DASH gets a target live offset, a possible custom clock, the base URL exclusion list
 * and a manifest parser. Warnings from that parser are emitted as SourceEvent.Warning. Config
 * values are read each time a factory is created, not at construction.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.dash.chunk.ChunkSourceFactory;
import com.bitmovin.player.core.dash.ClockSource;
import com.bitmovin.player.core.dash.CustomDashMediaSourceFactory;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.hls.CustomHlsMediaSource;
import com.bitmovin.player.core.hls.RequestTypeDataSourceFactory;
import com.bitmovin.player.core.manifest.WarningManifestParser;
import com.bitmovin.player.core.source.CompositeLoaderProvider;
import com.bitmovin.player.core.source.ProgressiveSourceFactory;
import com.bitmovin.player.core.playlist.CustomPlaylistTracker;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.util.Equality;
import com.bitmovin.player.core.util.TimeUtils;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import la.z_2;

public final class MediaSourceFactoryProvider implements MediaSourceFactories {
    private final ConfigService configService;
    /**
     * Installed on a DASH factory only when the low-latency config is present at the time that
     * factory is created.
     */
    private final ClockSource dashTimeDelegate;
    private final CompositeLoaderProvider loaderFactory;
    /**
     * Handed unchanged to every DASH factory through setBaseUrlExclusionList.
     */
    private final r9.b_2 baseUrlExclusionList;
    /**
     * Receives the SourceEvent.Warning events raised while DASH manifests are parsed.
     */
    private final EventEmitter3 eventEmitter;

    public MediaSourceFactoryProvider(
        ConfigService configService,
        ClockSource bitmovinDashMediaSourceTimeDelegate,
        CompositeLoaderProvider loaderFactory,
        r9.b_2 baseUrlExclusionList,
        EventEmitter3 eventEmitter
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configService, "configService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmovinDashMediaSourceTimeDelegate, "bitmovinDashMediaSourceTimeDelegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaderFactory, "loaderFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrlExclusionList, "baseUrlExclusionList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.configService = configService;
        this.dashTimeDelegate = bitmovinDashMediaSourceTimeDelegate;
        this.loaderFactory = loaderFactory;
        this.baseUrlExclusionList = baseUrlExclusionList;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Builds the playlist tracker used by HLS factories. Both data source factories come from the
     * holder that was captured when the HLS factory was made. The load error policy and playlist
     * parser factory are those handed in by the HLS source.
     */
    private static final w9.k_2 createPlaylistTracker(
        MediaSourceFactoryHolder factoryHolder,
        u9.h_2 dataSourceFactory,
        z_2 loadErrorHandlingPolicy,
        w9.j_2 playlistParserFactory
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factoryHolder, "$factoryHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSourceFactory, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playlistParserFactory, "playlistParserFactory");
        la.k_2.a_2 primaryDataSourceFactory = factoryHolder.getManifestDataSourceFactory();
        u9.c_2 primaryFactoryWrapper = new u9.c_2(primaryDataSourceFactory);
        la.k_2.a_2 secondaryDataSourceFactory = factoryHolder.getSecondaryManifestDataSourceFactory();
        // The secondary manifest factory must be set on the holder before an HLS playlist tracker
        // is built. If it is null, this check throws and no tracker is created.
        kotlin.jvm.internal.Intrinsics.checkNotNull(secondaryDataSourceFactory);
        u9.c_2 secondaryFactoryWrapper = new u9.c_2(secondaryDataSourceFactory);
        return new CustomPlaylistTracker(primaryFactoryWrapper, secondaryFactoryWrapper, loadErrorHandlingPolicy, playlistParserFactory);
    }

    /**
     * Bridges the DASH manifest parser's warning callback to the emitter. Each callback becomes
     * exactly one SourceEvent.Warning with the same code and message.
     */
    private static final void emitWarning(
        MediaSourceFactoryProvider this$0,
        SourceWarningCode code,
        String message
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this$0.eventEmitter.emit(new SourceEvent.Warning(code, message));
    }

    @Override
    public HlsMediaSource.Factory createHlsFactory(MediaSourceFactoryHolder factoryHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // Media data is loaded through a RequestTypeDataSourceFactory around the holder's data
        // source factory. The extractor fallback flag comes from the tweaks config. Chunkless
        // preparation is off, so ExoPlayer loads media chunks to learn track formats rather than
        // relying only on playlist attributes. The tracker lambda captures factoryHolder, so every
        // tracker this factory builds uses that holder's manifest factories.
        HlsMediaSource.Factory factory =
            new CustomHlsMediaSource.Factory(
                new RequestTypeDataSourceFactory(factoryHolder.getDataSourceFactory())
            )
                .setExtractorFactory(
                    MediaSourceFactoriesKt.createLoadOptions(configService.getConfig().getTweaksConfig().getUseFiletypeExtractorFallbackForHls())
                )
                .setAllowChunklessPreparation(false)
                .setCompositeSequenceableLoaderFactory(loaderFactory)
                .setPlaylistTrackerFactory((playlistUrl, policy, parserFactory) ->
                    MediaSourceFactoryProvider.createPlaylistTracker(factoryHolder, playlistUrl, policy, parserFactory)
                );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "Factory(BitmovinHlsDataS\u2026y\n            )\n        }");
        return factory;
    }

    @Override
    public SsMediaSource.Factory createSsFactory(MediaSourceFactoryHolder factoryHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // SmoothStreaming gets the shared loader provider, just as HLS and DASH do.
        SsMediaSource.Factory factory =
                MediaSourceFactoriesKt.createLoaderFactory(factoryHolder)
                .setCompositeSequenceableLoaderFactory(loaderFactory);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "createBitmovinSsMediaSou\u2026derFactory(loaderFactory)");
        // A negative offset leaves the factory's default live presentation delay untouched. Zero
        // or a positive value is converted by Equality.toMilliseconds and set as the delay.
        double liveEdgeOffset = configService.getConfig().getLiveConfig().getLiveEdgeOffset();
        if (liveEdgeOffset >= 0.0) {
            factory.setLivePresentationDelayMs(Equality.toMilliseconds(liveEdgeOffset));
        }
        return factory;
    }

    @Override
    public ProgressiveSourceFactory createProgressiveFactory(MediaSourceFactoryHolder factoryHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        return new ProgressiveSourceFactory(factoryHolder.getDataSourceFactory());
    }

    @Override
    public DashMediaSource.Factory createDashFactory(MediaSourceFactoryHolder factoryHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factoryHolder, "factoryHolder");
        // The tweak stays null when it is unset or negative. Otherwise TimeUtils.toMilliseconds
        // converts it, and the cast to int truncates any fraction.
        Double localDynamicDashWindowUpdateInterval = configService.getConfig().getTweaksConfig().getLocalDynamicDashWindowUpdateInterval();
        Integer localDynamicDashWindowUpdateIntervalMs = null;
        if (localDynamicDashWindowUpdateInterval != null) {
            // Negative intervals are ignored and the defaults below apply
            if (!(localDynamicDashWindowUpdateInterval.doubleValue() < 0.0)) {
                localDynamicDashWindowUpdateIntervalMs = (int) TimeUtils.toMilliseconds(localDynamicDashWindowUpdateInterval.doubleValue());
            }
        }

        // Chunks load through the holder's regular data source factory, and manifests load through
        // its manifest factory.
        CustomDashMediaSourceFactory dashFactory = MediaSourceFactoriesKt.createChunkSourceProvider(
            factoryHolder,
                new ChunkSourceFactory(factoryHolder.getDataSourceFactory(), null, 0, 6, null)
        );

        // The converted tweak value becomes the target live offset whenever it is present. For
        // example, a tweak that converts to 500 gives 500 in both branches. When the tweak is null
        // or negative, the low-latency path uses 100 and the other path uses 5000. Only the
        // low-latency path turns off UTC injection and installs the custom clock source.
        if (configService.getConfig().getLiveConfig().getLowLatencyConfig() != null) {
            dashFactory.setUtcInjectionEnabled(false);
            dashFactory.setTargetLiveOffsetMs(localDynamicDashWindowUpdateIntervalMs != null ? localDynamicDashWindowUpdateIntervalMs.intValue() : 100);
            dashFactory.setClockSource(dashTimeDelegate);
        } else {
            dashFactory.setTargetLiveOffsetMs(localDynamicDashWindowUpdateIntervalMs != null ? localDynamicDashWindowUpdateIntervalMs.intValue() : 5000);
        }

        // The parser reports each warning through emitWarning, with this provider as the receiver,
        // so warnings go to this provider's emitter.
        dashFactory.setManifestParser(
            new WarningManifestParser((x, y) ->
                MediaSourceFactoryProvider.emitWarning(this, x, y)
            )
        );
        // DASH shares the same loader provider as HLS and SmoothStreaming, and only DASH gets the
        // base URL exclusion list.
        dashFactory.setCompositeSequenceableLoaderFactory(loaderFactory);
        dashFactory.setBaseUrlExclusionList(baseUrlExclusionList);
        return dashFactory;
    }
}
