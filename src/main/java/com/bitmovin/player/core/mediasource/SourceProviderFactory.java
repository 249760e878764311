/*
 * Dagger factory that builds SessionState objects. It stores nine javax.inject.Provider instances.
 * On each get(), it pulls one value from each provider and passes them, in a fixed order, to the
 * SessionState constructor through create. newInstance only wraps providers in a new factory, and
 * create can be called directly when the values are already at hand. The provider fields are
 * matched to SessionState arguments by type, not by field name.
 */
package com.bitmovin.player.core.mediasource;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.source.MediaSourceEventListener;
import com.bitmovin.player.core.quality.DownloadQualityListener;
import com.bitmovin.player.core.model.SourceProvider;

public final class SourceProviderFactory implements dagger.internal.Factory<SessionState> {

    /**
     * Supplies the String passed as the first SessionState argument.
     */
    private final javax.inject.Provider<String> nameProvider;
    private final javax.inject.Provider<PlayerConfig> playerConfigProvider;
    private final javax.inject.Provider<Handler> handlerProvider;
    /**
     * Despite its name, this field holds the SourceProvider provider, whose value is the fourth
     * SessionState argument.
     */
    private final javax.inject.Provider<SourceProvider> playerConfigServiceProvider;
    /**
     * Despite its name, this field holds the MediaSourceEventListener provider, whose value is the
     * fifth argument.
     */
    private final javax.inject.Provider<MediaSourceEventListener> loaderFactoryProvider;
    /**
     * Despite its name, this field holds the Logger2 provider, whose value is the sixth argument.
     */
    private final javax.inject.Provider<Logger2> sourceProviderProvider;
    /**
     * Supplies the MediaSourceFactories passed as the seventh argument, for example a
     * MediaSourceFactoryProvider.
     */
    private final javax.inject.Provider<MediaSourceFactories> sourceFactoriesProvider;
    private final javax.inject.Provider<SubtitleSourcesFactory> subtitleSourcesFactoryProvider;
    /**
     * Despite its name, this field holds the DownloadQualityListener provider, whose value is the
     * last SessionState argument.
     */
    private final javax.inject.Provider<DownloadQualityListener> dataSourceFactoryProvider;

    public SourceProviderFactory(
        javax.inject.Provider<String> nameProvider,
        javax.inject.Provider<PlayerConfig> playerConfigProvider,
        javax.inject.Provider<Handler> handlerProvider,
        javax.inject.Provider<SourceProvider> playerConfigServiceProvider,
        javax.inject.Provider<MediaSourceEventListener> loaderFactoryProvider,
        javax.inject.Provider<Logger2> sourceProviderProvider,
        javax.inject.Provider<MediaSourceFactories> sourceFactoriesProvider,
        javax.inject.Provider<SubtitleSourcesFactory> subtitleSourcesFactoryProvider,
        javax.inject.Provider<DownloadQualityListener> dataSourceFactoryProvider
    ) {
        this.nameProvider = nameProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.handlerProvider = handlerProvider;
        this.playerConfigServiceProvider = playerConfigServiceProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.sourceFactoriesProvider = sourceFactoriesProvider;
        this.subtitleSourcesFactoryProvider = subtitleSourcesFactoryProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    /**
     * The values are forwarded to SessionState in exactly this parameter order. Any null checks or
     * other use of them happen in SessionState, not here.
     */
    public static SessionState create(
        String str,
        PlayerConfig playerConfig,
        Handler handler,
        SourceProvider sourceProvider,
        MediaSourceEventListener mediaSourceEventListener,
        Logger2 logger2,
        MediaSourceFactories mediaSourceFactories,
        SubtitleSourcesFactory subtitleSourcesFactory,
        DownloadQualityListener downloadQualityListener
    ) {
        return new SessionState(
            str,
            playerConfig,
            handler,
            sourceProvider,
            mediaSourceEventListener,
            logger2,
            mediaSourceFactories,
            subtitleSourcesFactory,
            downloadQualityListener
        );
    }

    /**
     * Returns a factory that holds the nine providers. None of them is queried until get() is
     * called.
     */
    public static SourceProviderFactory newInstance(
        javax.inject.Provider<String> nameProvider,
        javax.inject.Provider<PlayerConfig> playerConfigProvider,
        javax.inject.Provider<Handler> handlerProvider,
        javax.inject.Provider<SourceProvider> playerConfigServiceProvider,
        javax.inject.Provider<MediaSourceEventListener> loaderFactoryProvider,
        javax.inject.Provider<Logger2> sourceProviderProvider,
        javax.inject.Provider<MediaSourceFactories> sourceFactoriesProvider,
        javax.inject.Provider<SubtitleSourcesFactory> subtitleSourcesFactoryProvider,
        javax.inject.Provider<DownloadQualityListener> dataSourceFactoryProvider
    ) {
        return new SourceProviderFactory(
            nameProvider,
            playerConfigProvider,
            handlerProvider,
            playerConfigServiceProvider,
            loaderFactoryProvider,
            sourceProviderProvider,
            sourceFactoriesProvider,
            subtitleSourcesFactoryProvider,
            dataSourceFactoryProvider
        );
    }

    /**
     * Each call queries all nine providers in field order and builds a new SessionState. Instances
     * are therefore shared between calls only if the providers themselves return shared values.
     */
    @Override
    public SessionState get() {
        return create(
            this.nameProvider.get(),
            this.playerConfigProvider.get(),
            this.handlerProvider.get(),
            this.playerConfigServiceProvider.get(),
            this.loaderFactoryProvider.get(),
            this.sourceProviderProvider.get(),
            this.sourceFactoriesProvider.get(),
            this.subtitleSourcesFactoryProvider.get(),
            this.dataSourceFactoryProvider.get()
        );
    }
}
