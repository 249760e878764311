package com.bitmovin.player.core.buffer2;

import ja.x_2;

import java.util.List;

import k8.d2_2;
import k8.e2_2;
import k8.m1_2;
import k8.n_2;
import k8.o1_2;
import k8.p1_2;
import k8.w0_2;
import k8.x0_2;

import oa.q_2;

/**
 * Every callback does nothing, so subclasses override only the events they need. No method
 * forwards to another, including old and new forms of the same event.
 */
public abstract class PlayerEventAdapter implements p1_2.c_2 {
    public void onAudioAttributesChanged(m8.d_2 audioAttributes) {
    }

    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(p1_2.a_2 availableCommands) {
    }

    @Override
    @Deprecated
    public void onCues(List cueGroups) {
    }

    @Override
    public void onCues(z9.c_2 cueGroup) {
    }

    @Override
    public void onDeviceInfoChanged(n_2 deviceInfo) {
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public void onEvents(p1_2 player, p1_2.b_2 events) {
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
    }

    /**
     * Separate from onIsLoadingChanged; overriding one does not cover the other.
     */
    @Override
    public void onLoadingChanged(boolean z) {
    }

    public void onMaxSeekToPreviousPositionChanged(long j) {
    }

    @Override
    public void onMediaItemTransition(w0_2 mediaItem, int i) {
    }

    @Override
    public void onMediaMetadataChanged(x0_2 mediaMetadata) {
    }

    @Override
    public void onMetadata(d9.a_2 metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public void onPlaybackParametersChanged(o1_2 playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int i) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public void onPlayerError(m1_2 error) {
    }

    @Override
    public void onPlayerErrorChanged(m1_2 error) {
    }

    /**
     * Not derived from onPlayWhenReadyChanged or onPlaybackStateChanged; each is its own no-op.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int i) {
    }

    public void onPlaylistMetadataChanged(x0_2 mediaMetadata) {
    }

    /**
     * The single-argument and three-argument discontinuity forms are independent no-ops.
     */
    @Override
    public void onPositionDiscontinuity(int i) {
    }

    @Override
    public void onPositionDiscontinuity(p1_2.d_2 oldPosition, p1_2.d_2 newPosition, int i) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    public void onRepeatModeChanged(int i) {
    }

    public void onSeekBackIncrementChanged(long j) {
    }

    public void onSeekForwardIncrementChanged(long j) {
    }

    @Override
    public void onSeekProcessed() {
    }

    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public void onTimelineChanged(d2_2 timeline, int i) {
    }

    public void onTrackSelectionParametersChanged(x_2 parameters) {
    }

    @Override
    public void onTracksChanged(e2_2 tracks) {
    }

    @Override
    public void onVideoSizeChanged(q_2 videoSize) {
    }

    @Override
    public void onVolumeChanged(float f) {
    }
}
