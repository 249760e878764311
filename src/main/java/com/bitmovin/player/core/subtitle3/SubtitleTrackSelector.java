/*
 * Builds the subtitle track lists for a source from the player's track groups. selectTracks keeps
 * only non-empty text groups and turns each into SubtitleTrack objects using the source config,
 * the forced-subtitle callback and the label formatter. It then splits those tracks by whether
 * containsMatchingTrack finds a counterpart in the source config. Config tracks without a URL are
 * added to the matching list, and both lists are returned as a TranslatedSubtitleTracks. The
 * source config and callback are read once, in the constructor.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.LabelFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.source.TrackGroup;

public final class SubtitleTrackSelector implements TrackSelector {
    private final ForcedSubtitleCallback forcedSubtitleCallback;
    private final SourceConfig sourceConfig;
    private final LabelFormatter trackLabelProvider;

    public SubtitleTrackSelector(PlayerConfig playerConfig, String sourceId, SourceProvider sourceProvider, LabelFormatter labelFormatter) {
        this.trackLabelProvider = labelFormatter;
        // The source is looked up by id only here, so every later selectTracks call uses this same
        // config object.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
        this.forcedSubtitleCallback = playerConfig.getPlaybackConfig().getForcedSubtitleCallback();
    }

    @Override // com.bitmovin.player.core.subtitle3.TrackSelector
    public TranslatedSubtitleTracks selectTracks(List<Tracks.Group> trackGroupInfos) {
        // Only non-empty text track groups carry subtitles.
        ArrayList textGroupInfos = new ArrayList();
        for (Object groupInfo : trackGroupInfos) {
            TrackGroup trackGroup = ((Tracks.Group) groupInfo).getMediaTrackGroup();
            if (trackGroup.type == 3 && trackGroup.length > 0) {
                textGroupInfos.add(groupInfo);
            }
        }
        ArrayList mediaSubtitleTracks = new ArrayList();
        Iterator iterator = textGroupInfos.iterator();
        while (iterator.hasNext()) {
            TrackGroup mediaTrackGroup = ((Tracks.Group) iterator.next()).getMediaTrackGroup();
            // Each text group may yield several tracks. All are appended in group order into a
            // single flat list.
            kotlin.collections.CollectionsKt.addAll(mediaSubtitleTracks, SubtitleTracksKt.toSubtitleTracks(mediaTrackGroup, this.sourceConfig, this.forcedSubtitleCallback, this.trackLabelProvider));
        }
        ArrayList matchingTracks = new ArrayList();
        ArrayList otherTracks = new ArrayList();
        Iterator trackIterator = mediaSubtitleTracks.iterator();
        while (trackIterator.hasNext()) {
            SubtitleTrack subtitleTrack = (SubtitleTrack) trackIterator.next();
            // Tracks for which containsMatchingTrack(sourceConfig, track) is true go to the first
            // list and all others to the second. Order inside each list follows the media order.
            if (SubtitleTracksKt.containsMatchingTrack(this.sourceConfig, subtitleTrack)) {
                matchingTracks.add(subtitleTrack);
            } else {
                otherTracks.add(subtitleTrack);
            }
        }
        List<SubtitleTrack> subtitleTracks = this.sourceConfig.getSubtitleTracks();
        ArrayList tracksWithoutUrl = new ArrayList();
        for (Object track : subtitleTracks) {
            String url = ((SubtitleTrack) track).getUrl();
            // A config track counts as URL-less when its URL is null or empty.
            if (url == null || url.length() == 0) {
                tracksWithoutUrl.add(track);
            }
        }
        // The URL-less config tracks follow the matching media tracks. For example, a matching [X]
        // plus a URL-less config track B gives [X, B] as the first list, and an unmatched [Y]
        // becomes the second list.
        return new TranslatedSubtitleTracks(kotlin.collections.CollectionsKt.plus(matchingTracks, tracksWithoutUrl), otherTracks);
    }
}
