/*
 * Dagger factory that creates a StreamThumbnailLoader from an AssetManager and a ScopeProvider.
 * Each get() call asks both providers for their current values and constructs a new loader. create
 * and newThumbnailAssetLoader give generated code a static way to build either the factory or a
 * loader directly.
 */
package com.bitmovin.player.core.thumbnail;

import android.content.res.AssetManager;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThumbnailAssetLoaderFactory implements Factory<StreamThumbnailLoader> {

    private final Provider<AssetManager> assetManagerProvider;

    private final Provider<ScopeProvider> scopeProviderProvider;


    public ThumbnailAssetLoaderFactory(Provider<AssetManager> assetManagerProvider, Provider<ScopeProvider> scopeProviderProvider) {
        this.assetManagerProvider = assetManagerProvider;
        this.scopeProviderProvider = scopeProviderProvider;
    }

    public static StreamThumbnailLoader newThumbnailAssetLoader(AssetManager assetManager, ScopeProvider scopeProvider) {
        return new StreamThumbnailLoader(assetManager, scopeProvider);
    }

    public static ThumbnailAssetLoaderFactory create(Provider<AssetManager> assetManagerProvider, Provider<ScopeProvider> scopeProviderProvider) {
        return new ThumbnailAssetLoaderFactory(assetManagerProvider, scopeProviderProvider);
    }

    @Override // lo.Provider
    public StreamThumbnailLoader get() {
        return newThumbnailAssetLoader(assetManagerProvider.get(), scopeProviderProvider.get());
    }
}
