/*
 * Contract for turning subtitle tracks into SubtitleMediaSource objects, each built with the
 * supplied la.k_2.a_2 factory.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.buffer2.SubtitleMediaSource;

import java.util.List;

public interface SubtitleSourcesFactory {
    List<SubtitleMediaSource> createSubtitleSources(
        List<? extends SubtitleTrack> tracks,
        la.k_2.a_2 dataSourceFactory
    );
}
