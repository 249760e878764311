package com.bitmovin.player.core.subtitle3;

import java.util.List;

import k8.e2_2;

public interface TrackSelector {
    /**
     * Turns the engine's track groups into a TranslatedSubtitleTracks.
     */
    TranslatedSubtitleTracks selectTracks(List<e2_2.a_2> trackGroupInfos);
}
