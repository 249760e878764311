package com.bitmovin.player.core.di;

import com.bitmovin.player.core.metadata.MetadataEntry;
import com.bitmovin.player.core.util.CueScheduler;
import com.bitmovin.player.core.util.MetadataSchedule;

/**
 * The module of the player's shared metadata schedule: a new CueScheduler of metadata entries on
 * each call (WrappedProviderFactory's).
 */
public final class MetadataModule {
    public static final MetadataModule instance = new MetadataModule();

    private MetadataModule() {
    }

    public MetadataSchedule<MetadataEntry> provideValue() {
        return new CueScheduler<>();
    }
}
