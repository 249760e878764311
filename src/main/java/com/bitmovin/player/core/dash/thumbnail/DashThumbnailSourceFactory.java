package com.bitmovin.player.core.dash.thumbnail;

import com.bitmovin.player.core.thumbnail.ThumbnailGenerator;

/**
 * Each get() takes a generator from the provider and builds a new DashThumbnailSource. Nothing is
 * cached here.
 */
public final class DashThumbnailSourceFactory implements ko.b_2<DashThumbnailSource> {
    private final lo.a_2<ThumbnailGenerator> thumbnailFactoryProvider;

    public DashThumbnailSourceFactory(lo.a_2<ThumbnailGenerator> thumbnailFactoryProvider) {
        this.thumbnailFactoryProvider = thumbnailFactoryProvider;
    }

    public static DashThumbnailSource newDashThumbnailSource(ThumbnailGenerator thumbnailGenerator) {
        return new DashThumbnailSource(thumbnailGenerator);
    }

    public static DashThumbnailSourceFactory of(lo.a_2<ThumbnailGenerator> thumbnailFactoryProvider) {
        return new DashThumbnailSourceFactory(thumbnailFactoryProvider);
    }

    @Override
    public DashThumbnailSource get() {
        return newDashThumbnailSource(this.thumbnailFactoryProvider.get());
    }
}
