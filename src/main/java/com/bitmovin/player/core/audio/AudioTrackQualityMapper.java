/*
 * Contract for mapping ExoPlayer track groups to player AudioTracks and their quality lists, as
 * AudioTrackMapper does. selectedTrackId may be null.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.Tracks;

public interface AudioTrackQualityMapper {
    Map<AudioTrack, List<AudioQuality>> mapTrackQualities(List<Tracks.Group> trackGroupInfos, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, String selectedTrackId);
}
