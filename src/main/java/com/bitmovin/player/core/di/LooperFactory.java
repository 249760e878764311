/*
 * Dagger Factory for the application's main Looper. get() takes a Context from its provider and
 * passes it, with the stored AndroidModule, to the static provideLooper, which calls the module
 * and throws NullPointerException on null.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.os.Looper;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class LooperFactory implements Factory<Looper> {
    private final Provider<Context> contextProvider;
    private final AndroidModule module;

    public static Looper provideLooper(AndroidModule androidModule, Context context) {
        Looper looper = androidModule.provideLooper(context);
        Objects.requireNonNull(looper, "Cannot return null from a non-@Nullable @Provides method");
        return looper;
    }

    public LooperFactory(AndroidModule androidModule, Provider<Context> provider) {
        this.module = androidModule;
        this.contextProvider = provider;
    }

    public static LooperFactory create(AndroidModule androidModule, Provider<Context> provider) {
        return new LooperFactory(androidModule, provider);
    }

    @Override
    public Looper get() {
        // A process has one main looper, so every call returns the same Looper, whichever context
        // the provider supplies.
        return provideLooper(this.module, this.contextProvider.get());
    }
}
