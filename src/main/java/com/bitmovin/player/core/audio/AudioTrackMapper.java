/*
 * Turns the current ExoPlayer track groups into a map from player AudioTracks to their audio
 * qualities. Audio groups are filtered, given stable ids by the AudioTrackIdStorage, built into
 * tracks by AudioTrackFactory and paired with qualities from the AudioQualitySource. Tracks left
 * with no qualities are reported as filtered and dropped from the result.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.audio2.AudioQualitySource;
import com.bitmovin.player.core.deficiency.DeficiencyService2;
import com.bitmovin.player.core.model.SourceProvider;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.Tracks;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.google.android.exoplayer2.source.TrackGroup;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackMapper implements AudioTrackQualityMapper {
    private final DeficiencyService2 deficiencyService;
    private final AudioQualitySource qualityTranslator;
    private final SourceConfig sourceConfig;
    private final AudioTrackIdStorage trackIdStorage;

    public AudioTrackMapper(String sourceId, SourceProvider sourceProvider, AudioQualitySource audioQualityTranslator, DeficiencyService2 deficiencyService, AudioTrackIdStorage audioTrackIdStorage) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(audioQualityTranslator, "audioQualityTranslator");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
        this.qualityTranslator = audioQualityTranslator;
        this.deficiencyService = deficiencyService;
        this.trackIdStorage = audioTrackIdStorage;
        // The config is looked up once and kept, so a source with this id must already exist when
        // the mapper is built.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
    }

    @Override // com.bitmovin.player.core.audio.AudioTrackQualityMapper
    public Map<AudioTrack, List<AudioQuality>> mapTrackQualities(List<Tracks.Group> trackGroupInfos, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, String selectedTrackId) {
        Intrinsics.checkNotNullParameter(trackGroupInfos, "trackGroupInfos");
        Intrinsics.checkNotNullParameter(mappedTrackInfo, "mappedTrackInfo");
        // Only non-empty audio track groups (track type 1) are considered.
        ArrayList audioTrackGroupInfos = new ArrayList();
        for (Object trackGroupInfo : trackGroupInfos) {
            TrackGroup trackGroup = ((Tracks.Group) trackGroupInfo).getMediaTrackGroup();
            // Empty groups are skipped before getTrackId is called, so they never consume an id
            // from the storage.
            if (trackGroup.type == 1 && trackGroup.length > 0) {
                audioTrackGroupInfos.add(trackGroupInfo);
            }
        }
        ArrayList tracksWithQualities = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioTrackGroupInfos, 10));
        Iterator groupIterator = audioTrackGroupInfos.iterator();
        while (groupIterator.hasNext()) {
            Tracks.Group trackGroupInfo = (Tracks.Group) groupIterator.next();
            String trackId = this.trackIdStorage.getTrackId(trackGroupInfo.getMediaTrackGroup());
            // An explicit selectedTrackId overrides ExoPlayer's selection. With selectedTrackId
            // "1", only the group whose id is "1" is default, even if another group is selected.
            // With null, each group's own isSelected flag decides.
            boolean isDefault = selectedTrackId != null ? Intrinsics.areEqual(trackId, selectedTrackId) : trackGroupInfo.isSelected();
            TrackGroup mediaTrackGroup = trackGroupInfo.getMediaTrackGroup();
            Intrinsics.checkNotNullExpressionValue(mediaTrackGroup, "it.mediaTrackGroup");
            AudioTrack createAudioTrack = AudioTrackFactory.createAudioTrack(mediaTrackGroup, this.sourceConfig, trackId, isDefault);
            AudioQualitySource audioQualitySource = this.qualityTranslator;
            TrackGroup qualityTrackGroup = trackGroupInfo.getMediaTrackGroup();
            Intrinsics.checkNotNullExpressionValue(qualityTrackGroup, "it.mediaTrackGroup");
            // Each track is paired with its quality list, and the pairs keep the order of the
            // groups.
            tracksWithQualities.add(new Pair(createAudioTrack, audioQualitySource.getAudioQualities(qualityTrackGroup, mappedTrackInfo)));
        }
        ArrayList filteredTracks = new ArrayList();
        ArrayList availableTracks = new ArrayList();
        Iterator pairIterator = tracksWithQualities.iterator();
        while (pairIterator.hasNext()) {
            Pair pair = (Pair) pairIterator.next();
            // An empty quality list sends the track to filteredTracks instead of the result.
            if (((List) pair.getSecond()).isEmpty()) {
                filteredTracks.add(pair);
            } else {
                availableTracks.add(pair);
            }
        }
        // One MediaFiltered warning is reported per dropped track, and only after every track has
        // been built and sorted.
        Iterator filteredIterator = filteredTracks.iterator();
        while (filteredIterator.hasNext()) {
            AudioTrackFactory.reportFilteredTrack(this.deficiencyService, (AudioTrack) ((Pair) filteredIterator.next()).getFirst());
        }
        // The map keeps group order. If two tracks compare equal, the later pair's qualities
        // replace the earlier ones.
        return MapsKt.toMap(availableTracks);
    }
}
