/*
 * Contract for turning one audio TrackGroup, together with the selector's mapped track info, into
 * the list of AudioQuality entries offered for it.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public interface AudioQualitySource {
    List<AudioQuality> getAudioQualities(TrackGroup trackGroup, MappingTrackSelector.MappedTrackInfo mappedTrackInfo);
}
