/*
 * Stateless Dagger factory for a MetadataSchedule of MetadataEntry items taken from
 * PlanItemBinding.INSTANCE.sourceStateAlt; create returns one shared instance through Holder, and
 * get delegates to provideSourceStateAlt.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.MetadataEntry;
import com.bitmovin.player.core.util.MetadataSchedule;

import java.util.Objects;

public final class SourceStateProvider1 implements dagger.internal.Factory<MetadataSchedule<MetadataEntry>> {

    public static final class Holder {
        private static final SourceStateProvider1 INSTANCE = new SourceStateProvider1();

        public static SourceStateProvider1 instance() {
            return INSTANCE;
        }
    }

    public static SourceStateProvider1 create() {
        return Holder.instance();
    }

    public static MetadataSchedule<MetadataEntry> provideSourceStateAlt() {
        MetadataSchedule<MetadataEntry> sourceState = PlanItemBinding.INSTANCE.sourceStateAlt();
        // A null schedule from sourceStateAlt becomes a NullPointerException with this message, so
        // get never yields null.
        Objects.requireNonNull(sourceState, "Cannot return null from a non-@Nullable @Provides method");
        return sourceState;
    }

    @Override
    public MetadataSchedule<MetadataEntry> get() {
        return provideSourceStateAlt();
    }
}
