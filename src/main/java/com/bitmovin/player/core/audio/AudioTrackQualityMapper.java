package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import ja.t_2;

import java.util.List;
import java.util.Map;

import k8.e2_2;

public interface AudioTrackQualityMapper {
    /**
     * selectedTrackId may be null. In that case each group info decides on its own whether it is
     * the default.
     */
    Map<AudioTrack, List<AudioQuality>> mapTrackQualities(List<e2_2.a_2> trackGroupInfos, t_2.a_2 mappedTrackInfo, String selectedTrackId);
}
