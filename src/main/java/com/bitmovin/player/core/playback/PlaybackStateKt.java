/*
 * Reports whether a playback state counts as active: true only for Play, Playing and Stalled,
 * false for every other state.
 */
package com.bitmovin.player.core.playback;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateKt {
    public static final boolean isActiveState(PlaybackState playbackState) {
        Intrinsics.checkNotNullParameter(playbackState, "<this>");
        return kotlin.collections.CollectionsKt.listOf(new PlaybackState[]{PlaybackState.Play, PlaybackState.Playing, PlaybackState.Stalled}).contains(playbackState);
    }
}
