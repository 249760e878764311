package com.bitmovin.player.core.framerate;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import ja.t_2;

import java.util.List;

import o9.s0_2;

public interface VideoQualityProvider {
    /**
     * Returns the video qualities for the given trackGroups and trackInfo.
     */
    List<VideoQuality> getVideoQualities(s0_2 trackGroups, t_2.a_2 trackInfo);
}
