/*
 * Builds the video quality list for one track group of one source. Formats are walked in order
 * with their index. Those the support checker filters out are reported to the deficiency service
 * and left out, and the rest are mapped using the source's config, which is looked up once at
 * construction.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.TrackSupportChecker;
import com.bitmovin.player.core.source.SourceListKt;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

public final class VideoQualityListBuilder implements VideoQualityProvider {
    private final DeficiencyService deficiencyService;
    private final TrackSupportChecker mediaFormatFilter;
    private final SourceConfig sourceConfig;

    public VideoQualityListBuilder(String sourceId, SourceProvider sourceProvider, TrackSupportChecker trackSupportChecker, DeficiencyService deficiencyService) {
        this.mediaFormatFilter = trackSupportChecker;
        this.deficiencyService = deficiencyService;
        // The config is fetched once here, so sourceId must already resolve to a source when this
        // object is built.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
    }

    // Formats caught by the filter are reported to the deficiency service instead of being listed.
    @Override
    public List<VideoQuality> getVideoQualities(TrackGroup trackGroup, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        Iterable iterable = SourceListKt.toViewNodeList(trackGroup);
        ArrayList<VideoQuality> list = new ArrayList<>();
        // i is the position of the current format in the iteration, and it is passed to
        // isTrackFilteredOut; i2 is the next value and is stored at the end of the loop.
        int i = 0;
        for (Object next : iterable) {
            int i2 = i + 1;
            VideoQuality videoQuality = null;
            Format format = (Format) next;
            if (this.mediaFormatFilter.isTrackFilteredOut(mappedTrackInfo, trackGroup, i)) {
                VideoQualityMapper.reportFilteredQuality(this.deficiencyService, format);
            } else {
                videoQuality = VideoQualityMapper.toVideoQuality(format, this.sourceConfig);
            }
            // A null from the mapper is skipped as well, so the list can be shorter than the group
            // even when nothing is filtered.
            if (videoQuality != null) {
                list.add(videoQuality);
            }
            i = i2;
        }
        // The result is never null; it can be empty if every format was filtered or unmapped.
        return list;
    }
}
