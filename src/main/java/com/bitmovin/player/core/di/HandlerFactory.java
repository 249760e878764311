/*
 * Dagger Factory that produces a Handler. get() obtains a Looper from its provider and hands it,
 * with the stored AndroidModule, to the static provideHandler, which delegates to the module and
 * rejects null.
 */
package com.bitmovin.player.core.di;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class HandlerFactory implements Factory<Handler> {
    private final Provider<Looper> looperProvider;
    private final AndroidModule module;

    public static Handler provideHandler(AndroidModule androidModule, Looper looper) {
        Handler handler = androidModule.provideHandler(looper);
        // AndroidModule is final and its provideHandler constructs a new Handler, so this check
        // does not fail for that module.
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }

    public HandlerFactory(AndroidModule androidModule, Provider<Looper> provider) {
        this.module = androidModule;
        this.looperProvider = provider;
    }

    public static HandlerFactory create(AndroidModule androidModule, Provider<Looper> provider) {
        return new HandlerFactory(androidModule, provider);
    }

    @Override
    public Handler get() {
        // Each get() builds a distinct Handler bound to whatever looper the provider returns.
        return provideHandler(this.module, this.looperProvider.get());
    }
}
