/*
 * Dagger factory for a Timeline of MetadataEntry items built from three MetadataSchedule sources:
 * get resolves all three providers on each call and hands them, in a fixed order, to
 * PlanItemBinding.INSTANCE.providePlaybackState, which returns the timeline.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.MetadataEntry;
import com.bitmovin.player.core.util.MetadataSchedule;
import com.bitmovin.player.core.util.Timeline;

import java.util.Objects;

public final class PlaybackStateProvider implements dagger.internal.Factory<Timeline<MetadataEntry>> {
    /**
     * The three providers are positional: sourceA, sourceB and sourceC fill the first, second and
     * third arguments of providePlaybackState, so swapping them at construction changes which
     * schedule goes into which slot.
     */
    private final javax.inject.Provider<MetadataSchedule<MetadataEntry>> sourceA;
    private final javax.inject.Provider<MetadataSchedule<MetadataEntry>> sourceB;
    private final javax.inject.Provider<MetadataSchedule<MetadataEntry>> sourceC;

    public PlaybackStateProvider(javax.inject.Provider<MetadataSchedule<MetadataEntry>> provider, javax.inject.Provider<MetadataSchedule<MetadataEntry>> provider2, javax.inject.Provider<MetadataSchedule<MetadataEntry>> provider3) {
        this.sourceA = provider;
        this.sourceB = provider2;
        this.sourceC = provider3;
    }

    public static PlaybackStateProvider create(javax.inject.Provider<MetadataSchedule<MetadataEntry>> provider, javax.inject.Provider<MetadataSchedule<MetadataEntry>> provider2, javax.inject.Provider<MetadataSchedule<MetadataEntry>> provider3) {
        return new PlaybackStateProvider(provider, provider2, provider3);
    }

    public static Timeline<MetadataEntry> providePlaybackState(MetadataSchedule<MetadataEntry> metadataSchedule, MetadataSchedule<MetadataEntry> metadataSchedule2, MetadataSchedule<MetadataEntry> metadataSchedule3) {
        Timeline<MetadataEntry> playbackState = PlanItemBinding.INSTANCE.providePlaybackState(metadataSchedule, metadataSchedule2, metadataSchedule3);
        // A null Timeline from PlanItemBinding raises NullPointerException with this message
        // instead of reaching the caller.
        Objects.requireNonNull(playbackState, "Cannot return null from a non-@Nullable @Provides method");
        return playbackState;
    }

    @Override
    public Timeline<MetadataEntry> get() {
        return providePlaybackState(this.sourceA.get(), this.sourceB.get(), this.sourceC.get());
    }
}
