package com.bitmovin.player.core.di;

import ia.g_2;

import dagger.internal.Factory;

import java.util.Objects;

public final class ServiceFactory implements Factory<g_2> {

    /**
     * Holder idiom: the instance is created lazily on the first getInstance(), and this is
     * thread-safe through class initialization.
     */
    public static final class InstanceHolder {
        private static final ServiceFactory instance = new ServiceFactory();

        public static ServiceFactory getInstance() {
            return instance;
        }
    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static g_2 provideValue() {
        g_2 value = SessionModule.instance.provideValue();
        // A null from SessionModule throws NullPointerException.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public g_2 get() {
        return provideValue();
    }
}
