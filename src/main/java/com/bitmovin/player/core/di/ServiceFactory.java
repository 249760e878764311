/*
 * Stateless Dagger Factory that supplies an ExoPlayer WebvttDecoder from SessionModule and fails
 * with NullPointerException if the module returns null. Callers share a single factory through
 * getInstance, backed by the lazily initialised InstanceHolder.
 */
package com.bitmovin.player.core.di;

import com.google.android.exoplayer2.text.webvtt.WebvttDecoder;

import dagger.internal.Factory;

import java.util.Objects;

public final class ServiceFactory implements Factory<WebvttDecoder> {

    public static final class InstanceHolder {
        private static final ServiceFactory instance = new ServiceFactory();

        public static ServiceFactory getInstance() {
            return instance;
        }
    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static WebvttDecoder provideValue() {
        WebvttDecoder value = SessionModule.instance.provideValue();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public WebvttDecoder get() {
        // No state is kept, so every call goes straight back to SessionModule.
        return provideValue();
    }
}
