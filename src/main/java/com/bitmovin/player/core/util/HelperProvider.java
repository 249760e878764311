/*
 * Dagger factory that creates a ContextWrapper2 from an injected Context; createWith builds the
 * factory, while the static create builds the wrapper directly.
 */
package com.bitmovin.player.core.util;

import android.content.Context;

public final class HelperProvider implements dagger.internal.Factory<ContextWrapper2> {
    private final javax.inject.Provider<Context> contextProvider;

    public HelperProvider(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextWrapper2 create(Context context) {
        return new ContextWrapper2(context);
    }

    public static HelperProvider createWith(javax.inject.Provider<Context> provider) {
        return new HelperProvider(provider);
    }

    @Override
    public ContextWrapper2 get() {
        // Every get builds a new ContextWrapper2, so each one computes and caches its own display
        // size.
        return create(this.contextProvider.get());
    }
}
