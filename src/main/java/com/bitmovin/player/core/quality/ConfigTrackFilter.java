/*
 * Adapts the configuration service to the TrackSupportChecker interface by handing each filtering
 * query, together with the stored service, to the static TrackFilters helper.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.model.ConfigService;
import com.google.android.exoplayer2.source.TrackGroup;

public final class ConfigTrackFilter implements TrackSupportChecker {
    private final ConfigService configService;

    public ConfigTrackFilter(ConfigService configService) {
        this.configService = configService;
    }

    @Override
    public boolean isTrackFilteredOut(com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup, int trackIndex) {
        // The verdict comes entirely from TrackFilters; this class adds only the ConfigService it
        // holds.
        return TrackFilters.isTrackFilteredOut(configService, mappedTrackInfo, trackGroup, trackIndex);
    }
}
