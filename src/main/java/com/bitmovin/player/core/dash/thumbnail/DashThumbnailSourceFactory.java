/*
 * Dagger factory for DashThumbnailSource. get() pulls a ThumbnailGenerator from the injected
 * provider on each call and wraps it in a new DashThumbnailSource. The static of and
 * newDashThumbnailSource helpers build the factory, or the source, directly without going through
 * a provider instance.
 */
package com.bitmovin.player.core.dash.thumbnail;

import com.bitmovin.player.core.thumbnail.ThumbnailGenerator;

public final class DashThumbnailSourceFactory implements dagger.internal.Factory<DashThumbnailSource> {
    private final javax.inject.Provider<ThumbnailGenerator> thumbnailFactoryProvider;

    public DashThumbnailSourceFactory(javax.inject.Provider<ThumbnailGenerator> thumbnailFactoryProvider) {
        this.thumbnailFactoryProvider = thumbnailFactoryProvider;
    }

    public static DashThumbnailSource newDashThumbnailSource(ThumbnailGenerator thumbnailGenerator) {
        return new DashThumbnailSource(thumbnailGenerator);
    }

    public static DashThumbnailSourceFactory of(javax.inject.Provider<ThumbnailGenerator> thumbnailFactoryProvider) {
        return new DashThumbnailSourceFactory(thumbnailFactoryProvider);
    }

    @Override
    public DashThumbnailSource get() {
        return newDashThumbnailSource(this.thumbnailFactoryProvider.get());
    }
}
