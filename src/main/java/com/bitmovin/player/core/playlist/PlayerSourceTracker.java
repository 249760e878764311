package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.MediaItemUtils;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.StoreActions;

import ja.x_2;

import java.util.List;

import k8.d2_2;
import k8.e2_2;
import k8.m1_2;
import k8.o1_2;
import k8.p1_2;
import k8.w0_2;
import k8.x0_2;

import oa.q_2;

/**
 * Keeps the store's active source in step with the engine's current media item, and emits a
 * PlaylistTransition when playback moves between two known sources.
 */
public final class PlayerSourceTracker implements SourceTransitionListener {
    private final PlayerStore store;
    private final PlayerEngine exoPlayer;
    private final EventEmitter2 eventEmitter;
    private final SourceProvider sourceProvider;
    private final p1_2.c_2 listener;

    public PlayerSourceTracker(PlayerStore playerStore, PlayerEngine playerEngine, EventEmitter2 eventEmitter2, SourceProvider sourceProvider) {
        this.store = playerStore;
        this.exoPlayer = playerEngine;
        this.eventEmitter = eventEmitter2;
        this.sourceProvider = sourceProvider;
        // Only onMediaItemTransition acts; all other callbacks do nothing.
        this.listener = new p1_2.c_2() {
            @Override
            public void onCues(z9.c_2 cueGroup) {

            }

            @Override
            public void onMetadata(d9.a_2 metadata) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onEvents(p1_2 player, p1_2.b_2 events) {
            }

            @Override
            public void onTracksChanged(e2_2 tracks) {
            }

            @Override
            public void onMediaItemTransition(w0_2 mediaItem, int reason) {
                // The previous id is read from the store before handleSourceChange updates it. A
                // null media item passes a null id, which is ignored.
                PlayerSourceTracker.this.dispatchSourceChange(
                        (String) PlayerSourceTracker.this.store.getPlaybackState().getActiveSourceId().getValue(),
                        mediaItem != null ? MediaItemUtils.getSourceId(mediaItem) : null);
            }

            @Override
            public void onPositionDiscontinuity(p1_2.d_2 oldPosition, p1_2.d_2 newPosition, int reason) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onMediaMetadataChanged(x0_2 mediaMetadata) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            public void onRepeatModeChanged(int repeatMode) {

            }

            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(m1_2 error) {

            }

            @Override
            public void onPlayerErrorChanged(m1_2 error) {

            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(o1_2 playbackParameters) {

            }

            @Override
            @Deprecated
            public void onSeekProcessed() {
            }


            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onTimelineChanged(d2_2 timeline, int reason) {
            }

            @Override
            @Deprecated
            public void onCues(List list) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onAvailableCommandsChanged(p1_2.a_2 availableCommands) {

            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            public void onPlaylistMetadataChanged(x0_2 playlistMetadata) {

            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            public void onAudioAttributesChanged(m8.d_2 audioAttributes) {

            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onDeviceInfoChanged(k8.n_2 deviceInfo) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            public void onTrackSelectionParametersChanged(x_2 parameters) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }

            @Override
            public void onVideoSizeChanged(q_2 videoSize) {
            }
        };
        // The listener stays registered on the engine until dispose() is called.
        this.exoPlayer.addListener(this.listener);
    }

    private final void emitPlaylistTransition(String fromSourceId, String toSourceId) {
        Source2 from = this.sourceProvider.getSource(fromSourceId);
        // No event is emitted unless both ids resolve to sources.
        if (from == null) {
            return;
        }
        Source2 to = this.sourceProvider.getSource(toSourceId);
        if (to == null) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.PlaylistTransition(from, to));
    }

    private final void handleSourceChange(String previousSourceId, String newSourceId) {
        // A null new id leaves the store and events untouched.
        if (newSourceId == null) {
            return;
        }
        // SetActiveSource is dispatched even when the id is unchanged. Repeated notices for the
        // same source re-dispatch but never emit a second transition.
        this.store.dispatch(new StoreActions.SetActiveSource(newSourceId));
        // A transition needs a known previous source that differs from the new one.
        if (previousSourceId == null || previousSourceId.equals(newSourceId)) {
            return;
        }
        emitPlaylistTransition(previousSourceId, newSourceId);
    }

    private final void dispatchSourceChange(String previousSourceId, String newSourceId) {
        handleSourceChange(previousSourceId, newSourceId);
    }

    @Override
    public void onSourceChanged(Source2 oldSource, Source2 newSource) {
        // Shares handleSourceChange with media item transitions, so either path gives the same
        // store update and event rules.
        handleSourceChange((String) this.store.getPlaybackState().getActiveSourceId().getValue(), newSource != null ? newSource.getId() : null);
    }

    @Override
    public void dispose() {
        // Without this call the engine keeps calling the listener, and through it this tracker.
        this.exoPlayer.removeListener(this.listener);
    }
}
