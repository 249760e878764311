package com.bitmovin.player.core.di;

import java.util.Objects;

public final class LazyModuleFactory implements dagger.internal.Factory<r9.b_2> {

    /**
     * Holder idiom: the instance is created on the first getInstance(), and JVM class
     * initialization makes this thread-safe.
     */
    public static final class InstanceHolder {
        private static final LazyModuleFactory instance = new LazyModuleFactory();

        public static LazyModuleFactory getInstance() {
            return instance;
        }
    }

    public static LazyModuleFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static r9.b_2 provideValue() {
        r9.b_2 value = SharedModule.instance.provideValue();
        // A null from SharedModule throws NullPointerException here.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public r9.b_2 get() {
        return provideValue();
    }
}
