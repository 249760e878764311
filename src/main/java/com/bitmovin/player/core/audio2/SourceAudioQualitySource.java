/*
 * Builds the list of audio qualities for one track group of the source identified by sourceId.
 * TrackSupportChecker checks each format in the group by its index. Filtered formats are reported
 * to DeficiencyService2 and skipped, and the rest are converted using the source's config. The
 * config is looked up once in the constructor, so the source must already be known to the
 * SourceProvider at that point.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.source.SourceListKt;
import com.bitmovin.player.core.quality.TrackSupportChecker;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import kotlin.collections.CollectionsKt;

import com.bitmovin.player.core.deficiency.DeficiencyService2;

import kotlin.jvm.internal.Intrinsics;

public final class SourceAudioQualitySource implements AudioQualitySource {
    private final DeficiencyService2 deficiencyService;
    private final SourceConfig sourceConfig;
    private final TrackSupportChecker mediaFormatFilter;

    public SourceAudioQualitySource(String sourceId, SourceProvider sourceProvider, TrackSupportChecker trackSupportChecker, DeficiencyService2 deficiencyService2) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(trackSupportChecker, "mediaFormatFilter");
        Intrinsics.checkNotNullParameter(deficiencyService2, "deficiencyService");
        this.mediaFormatFilter = trackSupportChecker;
        this.deficiencyService = deficiencyService2;
        // The SourceConfig is fetched once here and reused for every later call.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
    }

    @Override
    public List<AudioQuality> getAudioQualities(TrackGroup trackGroup, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");
        Intrinsics.checkNotNullParameter(mappedTrackInfo, "mappedTrackInfo");
        // i counts the formats as they are iterated and is passed as the track index to
        // isTrackFilteredOut, so the loop relies on this iteration following the group's track
        // order.
        Iterable<Format> formats = SourceListKt.toViewNodeList(trackGroup);
        ArrayList<AudioQuality> arrayList = new ArrayList<>();
        int i = 0;
        for (Format item : formats) {
            int i2 = i + 1;
            AudioQuality audioQuality = null;
            // Overflow guard: i becomes negative only after more than Integer.MAX_VALUE items, and
            // then throwIndexOverflow raises the error, so the following throw is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Format format = item;
            if (this.mediaFormatFilter.isTrackFilteredOut(mappedTrackInfo, trackGroup, i)) {
                DeficiencyService2 deficiencyService2 = this.deficiencyService;
                Intrinsics.checkNotNullExpressionValue(format, "format");
                // A filtered format is only reported and leaves audioQuality null, so nothing is
                // added for that index.
                AudioQualityFilterKt.reportFilteredQuality(deficiencyService2, format);
            } else {
                Intrinsics.checkNotNullExpressionValue(format, "format");
                // A null result from toAudioQuality is skipped just like a filtered track, but it
                // is not reported.
                audioQuality = AudioQualityFilterKt.toAudioQuality(format, this.sourceConfig);
            }
            if (audioQuality != null) {
                arrayList.add(audioQuality);
            }
            i = i2;
        }
        // An empty group yields an empty list, never null.
        return arrayList;
    }
}
