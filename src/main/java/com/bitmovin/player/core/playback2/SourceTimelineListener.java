/*
 * Keeps one source's timeline state in the player store in step with the player engine. The
 * constructor registers the listener with the engine, and dispose removes it again. Of all the
 * listener callbacks, only onTimelineChanged does any work. On each timeline change it finds the
 * window for this sourceId, converts it to a SourceState and dispatches it to the store. The
 * session start times already stored for the source are carried over into the new state.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.buffer2.TimelineExtensionsKt;
import com.bitmovin.player.core.state.ActionStore;
import com.bitmovin.player.core.state.PlaybackStateStore;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.store.SourceStoreAction;

import java.util.List;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SourceTimelineListener implements Disposable, Player.Listener {
    private final PlayerEngine exoPlayer;
    /**
     * Key used both to look up the window in the timeline and to address the stored state and the
     * dispatched action.
     */
    private final String sourceId;
    private final PlayerStore store;

    public SourceTimelineListener(String str, PlayerStore sourceStore, PlayerEngine playerEngine) {
        Intrinsics.checkNotNullParameter(str, "sourceId");
        Intrinsics.checkNotNullParameter(sourceStore, "store");
        Intrinsics.checkNotNullParameter(playerEngine, "exoPlayer");
        this.sourceId = str;
        this.store = sourceStore;
        this.exoPlayer = playerEngine;
        // Registering in the constructor means callbacks can arrive as soon as construction ends,
        // and the engine keeps delivering them until dispose is called.
        this.exoPlayer.addListener(this);
    }

    @Override
    public void dispose() {
        this.exoPlayer.removeListener(this);
    }

    /**
     * Every callback from here on except onTimelineChanged has an empty body, so those events
     * change nothing in the store.
     */
    public void onAudioAttributesChanged(com.google.android.exoplayer2.audio.AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    @Deprecated
    public void onCues(List list) {
    }

    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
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
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int i) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean z, int i) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int i) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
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
    public void onTimelineChanged(Timeline timeline, int i) {
        // The change reason argument is not used, so every timeline change is handled the same
        // way.
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        ActionStore actionStore = this.store;
        // Reads the previous state before dispatching so that its session start times can be
        // carried into the new state; this is null when no timeline state has been stored yet for
        // this source.
        SourceState sourceState = (SourceState) ((PlaybackStateStore) actionStore.getState(Reflection.getOrCreateKotlinClass(PlaybackStateStore.class), this.sourceId)).getTimelineState().getValue();
        // Null when the timeline has no window for this source; nothing is then dispatched and the
        // stored state stays as it was.
        Timeline.Window windowForSource = TimelineExtensionsKt.getWindowForSource(timeline, this.sourceId);
        if (windowForSource != null) {
            // Placeholder windows are dropped the same way, so the stored state is only replaced
            // from a non-placeholder window.
            if (windowForSource.isPlaceholder) {
                windowForSource = null;
            }
            if (windowForSource != null) {
                SourceState timelineState = TimelineMappingKt.toTimelineState(windowForSource);
                // A null conversion also skips the dispatch.
                if (timelineState != null) {
                    // When a previous state exists, its sessionStartTime and localSessionStartTime
                    // are applied to the new state through withSessionStart; on the first change
                    // the converted state is dispatched unchanged.
                    this.store.dispatch(new SourceStoreAction.SetTimelineState(this.sourceId, sourceState != null ? WindowInformationKt.withSessionStart(timelineState, sourceState.getSessionStartTime(), sourceState.getLocalSessionStartTime()) : timelineState));
                }
            }
        }
    }

    public void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters) {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
    }

    @Override
    public void onVolumeChanged(float f) {
    }
}
