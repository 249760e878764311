/*
 * Strategy that turns a player's track groups into translated subtitle track lists.
 */
package com.bitmovin.player.core.subtitle3;

import java.util.List;

import com.google.android.exoplayer2.Tracks;

public interface TrackSelector {
    TranslatedSubtitleTracks selectTracks(List<Tracks.Group> trackGroupInfos);
}
