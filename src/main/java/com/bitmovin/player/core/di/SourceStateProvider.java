/*
 * Stateless Dagger factory for a MetadataSchedule of MetadataEntry items taken from
 * PlanItemBinding.INSTANCE.sourceState; create hands out one shared instance, and each get
 * delegates to provideSourceState, which rejects null.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.MetadataEntry;
import com.bitmovin.player.core.util.MetadataSchedule;

import java.util.Objects;

public final class SourceStateProvider implements dagger.internal.Factory<MetadataSchedule<MetadataEntry>> {

    /**
     * Holder defers building the single factory instance until create first touches it, relying on
     * JVM class initialization to run that setup once.
     */
    public static final class Holder {
        private static final SourceStateProvider INSTANCE = new SourceStateProvider();

        public static SourceStateProvider instance() {
            return INSTANCE;
        }
    }

    public static SourceStateProvider create() {
        return Holder.instance();
    }

    public static MetadataSchedule<MetadataEntry> provideSourceState() {
        MetadataSchedule<MetadataEntry> sourceState = PlanItemBinding.INSTANCE.sourceState();
        Objects.requireNonNull(sourceState, "Cannot return null from a non-@Nullable @Provides method");
        return sourceState;
    }

    @Override
    public MetadataSchedule<MetadataEntry> get() {
        return provideSourceState();
    }
}
