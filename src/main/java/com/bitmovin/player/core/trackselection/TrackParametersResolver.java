/*
 * Contract for rewriting track selection parameters for the source a media period belongs to.
 * Implementations return either the base parameters or parameters derived from them.
 */
package com.bitmovin.player.core.trackselection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import com.google.android.exoplayer2.source.MediaPeriodId;

public interface TrackParametersResolver {
    DefaultTrackSelector.Parameters resolve(DefaultTrackSelector.Parameters baseParameters, String sourceId, MediaPeriodId mediaPeriodId, MappingTrackSelector.MappedTrackInfo mappedTrackInfo);
}
