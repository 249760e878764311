/*
 * Stateless Dagger Factory whose get() returns the ScopeProvider made by ScopeModule and throws
 * NullPointerException if that is null. One shared factory instance is held by InstanceHolder and
 * is reached through getInstance.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import dagger.internal.Factory;

import java.util.Objects;

public final class ScopeProviderFactory implements Factory<ScopeProvider> {

    public static final class InstanceHolder {
        private static final ScopeProviderFactory instance = new ScopeProviderFactory();

        public static ScopeProviderFactory getInstance() {
            return instance;
        }
    }

    public static ScopeProviderFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ScopeProvider provideScopeProvider() {
        // ScopeModule is asked on each call. This factory caches nothing, so reuse depends on the
        // module.
        ScopeProvider provider = ScopeModule.instance.provideValue();
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    @Override
    public ScopeProvider get() {
        return provideScopeProvider();
    }
}
