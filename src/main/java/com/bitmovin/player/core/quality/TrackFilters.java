package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.mediarole.MediaTrackRoleKt;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import kotlin.jvm.internal.Intrinsics;

public final class TrackFilters {
    public static final boolean isTrackFilteredOut(ConfigService configService, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup trackGroup, int trackIndex) {
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(mappedTrackInfo, "mappedTrackInfo");
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");
        Format format = trackGroup.getFormat(trackIndex);
        Intrinsics.checkNotNullExpressionValue(format, "trackGroup.getFormat(trackIndex)");
        // Tracks with the special flag skip both filters and are always filtered out.
        if (MediaTrackRoleKt.isSpecialFlagSet(format)) {
            return true;
        }
        int i = trackGroup.type;
        // Type 1 uses the audio filter, type 2 the video filter, and any other type
        // MediaFilter.None. The track is filtered out when its support value does not match that
        // filter.
        MediaFilter videoFilter = i != 1 ? i != 2 ? MediaFilter.None : configService.getPlayerConfig().getPlaybackConfig().getVideoFilter() : configService.getPlayerConfig().getPlaybackConfig().getAudioFilter();
        return !MediaTrackRoleKt.matchesFilter(videoFilter, MappedTrackInfoKt.findTrackIndex(mappedTrackInfo, trackGroup, trackIndex));
    }
}
