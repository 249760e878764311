package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.model.ConfigService;
import o9.s0_2;

/**
 * Defers the whole support decision to the config-based filter, so the config service is consulted
 * on every call.
 */
public final class ConfigTrackFilter implements TrackSupportChecker {
    private final ConfigService configService;

    public ConfigTrackFilter(ConfigService configService) {
        this.configService = configService;
    }

    @Override
    public boolean isTrackSupported(ja.t_2.a_2 mappedTrackInfo, s0_2 trackGroup, int trackIndex) {
        return TrackFilters.isTrackAllowed(configService, mappedTrackInfo, trackGroup, trackIndex);
    }
}
