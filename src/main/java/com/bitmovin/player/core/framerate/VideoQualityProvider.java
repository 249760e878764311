/*
 * Contract for listing the video qualities available in a track group, given ExoPlayer's mapped
 * track information.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;

import com.google.android.exoplayer2.source.TrackGroup;

public interface VideoQualityProvider {
    List<VideoQuality> getVideoQualities(TrackGroup trackGroups, MappingTrackSelector.MappedTrackInfo trackInfo);
}
