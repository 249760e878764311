/*
 * Dagger Factory that yields an AssetManager by reading a Context from its provider and handing it
 * to AndroidModule.provideAssetManager. The static provideAssetManager does the work and can be
 * called without an instance. get() only supplies the stored module and a context.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class AssetManagerFactory implements Factory<AssetManager> {
    private final Provider<Context> contextProvider;
    private final AndroidModule module;

    public static AssetManager provideAssetManager(AndroidModule androidModule, Context context) {
        AssetManager assetManager = androidModule.provideAssetManager(context);
        // A null result throws NullPointerException here rather than reaching the injected class.
        Objects.requireNonNull(assetManager, "Cannot return null from a non-@Nullable @Provides method");
        return assetManager;
    }

    public AssetManagerFactory(AndroidModule androidModule, Provider<Context> provider) {
        this.module = androidModule;
        this.contextProvider = provider;
    }

    public static AssetManagerFactory create(AndroidModule androidModule, Provider<Context> provider) {
        return new AssetManagerFactory(androidModule, provider);
    }

    @Override
    public AssetManager get() {
        // The context is fetched from the provider on every get() instead of being kept in a
        // field.
        return provideAssetManager(this.module, this.contextProvider.get());
    }
}
