/*
 * Dagger Factory that yields the Google Cast CastContext. get() takes a ComponentFactory and a
 * Context from two providers and passes them to CastContextModule's provideValue. The static
 * provideModuleValue can be called directly and throws NullPointerException if the module returns
 * null.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import com.bitmovin.player.core.util.ComponentFactory;

import javax.inject.Provider;

import java.util.Objects;

public final class ModuleContextFactory implements dagger.internal.Factory<com.google.android.gms.cast.framework.CastContext> {
    private final Provider<Context> contextProvider;
    private final Provider<ComponentFactory> moduleProvider;

    public static com.google.android.gms.cast.framework.CastContext provideModuleValue(ComponentFactory module, Context context) {
        com.google.android.gms.cast.framework.CastContext value = CastContextModule.instance.provideValue(module, context);
        // A null CastContext fails here, so a consumer never receives null from this factory.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    /**
     * The first provider must supply the ComponentFactory and the second the Context. Their
     * generic types differ, so swapping the two does not compile.
     */
    public ModuleContextFactory(Provider<ComponentFactory> provider, Provider<Context> provider2) {
        this.moduleProvider = provider;
        this.contextProvider = provider2;
    }

    public static ModuleContextFactory create(Provider<ComponentFactory> provider, Provider<Context> provider2) {
        return new ModuleContextFactory(provider, provider2);
    }

    @Override
    public com.google.android.gms.cast.framework.CastContext get() {
        return provideModuleValue(this.moduleProvider.get(), this.contextProvider.get());
    }
}
