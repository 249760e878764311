package com.bitmovin.player.core.playback2;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.buffer2.TimelineExtensionsKt;
import com.bitmovin.player.core.state.ActionStore;
import com.bitmovin.player.core.state.PlaybackStateStore;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.store.SourceStoreAction;

import java.util.List;

import k8.d2_2;
import k8.e2_2;
import k8.m1_2;
import k8.o1_2;
import k8.p1_2;
import k8.w0_2;
import k8.x0_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the timeline state in the source store in step with the engine for one source id. It
 * registers itself with the engine on construction. Of the listener callbacks, only
 * onTimelineChanged does anything.
 */
public final class SourceTimelineListener implements Disposable, p1_2.c_2 {
    private final PlayerEngine exoPlayer;
    private final String sourceId;
    private final SourceStore store;

    public SourceTimelineListener(String str, SourceStore sourceStore, PlayerEngine playerEngine) {
        Intrinsics.checkNotNullParameter(str, "sourceId");
        Intrinsics.checkNotNullParameter(sourceStore, "store");
        Intrinsics.checkNotNullParameter(playerEngine, "exoPlayer");
        this.sourceId = str;
        this.store = sourceStore;
        this.exoPlayer = playerEngine;
        this.exoPlayer.addListener(this);
    }

    @Override
    public void dispose() {
        // Pairs with the addListener call in the constructor. Without it, the engine keeps calling
        // this listener.
        this.exoPlayer.removeListener(this);
    }

    public void onAudioAttributesChanged(m8.d_2 audioAttributes) {
    }

    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(p1_2.a_2 commands) {
    }

    @Override
    @Deprecated
    public void onCues(List list) {
    }

    @Override
    public void onCues(z9.c_2 cueGroup) {
    }

    @Override
    public void onDeviceInfoChanged(k8.n_2 deviceInfo) {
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

    @Override
    @Deprecated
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

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean z, int i) {
    }

    public void onPlaylistMetadataChanged(x0_2 mediaMetadata) {
    }

    @Override
    @Deprecated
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
    @Deprecated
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
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        ActionStore actionStore = this.store;
        // Read before the new state is built, because its session start values are carried over.
        // It can be null before any timeline state is stored.
        SourceState sourceState = (SourceState) ((PlaybackStateStore) actionStore.getState(Reflection.getOrCreateKotlinClass(PlaybackStateStore.class), this.sourceId)).getTimelineState().getValue();
        d2_2.d_2 windowForSource = TimelineExtensionsKt.getWindowForSource(timeline, this.sourceId);
        // No window for this source leaves the stored state untouched.
        if (windowForSource != null) {
            // A window with this flag set is treated as absent, and nothing is dispatched.
            if (windowForSource.s) {
                windowForSource = null;
            }
            if (windowForSource != null) {
                SourceState timelineState = TimelineMappingKt.toTimelineState(windowForSource);
                if (timelineState != null) {
                    // When a previous state exists, its session start and offset are copied onto
                    // the new state, so timeline updates do not reset them.
                    this.store.dispatch(new SourceStoreAction.SetTimelineState(this.sourceId, sourceState != null ? WindowInformationKt.withSessionStart(timelineState, sourceState.getSessionStart(), sourceState.getSessionStartOffset()) : timelineState));
                }
            }
        }
    }

    public void onTrackSelectionParametersChanged(ja.x_2 parameters) {
    }

    @Override
    public void onTracksChanged(e2_2 tracks) {
    }

    @Override
    public void onVideoSizeChanged(oa.q_2 videoSize) {
    }

    @Override
    public void onVolumeChanged(float f) {
    }
}
