/*
 * Stateless Dagger Factory that supplies a MetadataSchedule of MetadataEntry values from
 * MetadataModule. One shared factory instance sits in InstanceHolder and is returned by
 * getInstance. The static provideValue can also be called directly.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.MetadataEntry;
import com.bitmovin.player.core.util.MetadataSchedule;

import dagger.internal.Factory;

import java.util.Objects;

public final class WrappedProviderFactory implements Factory<MetadataSchedule<MetadataEntry>> {

    public static final class InstanceHolder {
        private static final WrappedProviderFactory instance = new WrappedProviderFactory();

        public static WrappedProviderFactory getInstance() {
            return instance;
        }
    }

    public static WrappedProviderFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MetadataSchedule<MetadataEntry> provideValue() {
        MetadataSchedule<MetadataEntry> schedule = MetadataModule.instance.provideValue();
        // A null schedule throws NullPointerException here instead of reaching the injected class.
        Objects.requireNonNull(schedule, "Cannot return null from a non-@Nullable @Provides method");
        return schedule;
    }

    @Override
    public MetadataSchedule<MetadataEntry> get() {
        return provideValue();
    }
}
