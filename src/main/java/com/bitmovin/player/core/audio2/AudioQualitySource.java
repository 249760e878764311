package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

import mediasource.TrackGroup;

import trackselection.TrackMapping;

public interface AudioQualitySource {
    List<AudioQuality> getAudioQualities(TrackGroup trackGroup, TrackMapping.MappedTrackInfo mappedTrackInfo);
}
