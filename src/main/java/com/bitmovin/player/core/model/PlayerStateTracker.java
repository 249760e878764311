/*
 * Mirrors the player engine's play-when-ready flag and playback state into the store's playback
 * phase, and emits Play, Paused and a single Ready event. The constructor registers a
 * Player.Listener on the engine and then applies the engine's current flag and state, so the store
 * matches the engine before any callback fires. Only the play-when-ready and playback-state
 * callbacks act. Both return early after dispose and while the store's connection state reports an
 * active ad break. Each phase change is judged against the phase read from the store before
 * dispatching.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.ads.AdBreakStateUtils;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.playback.SeekAction;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.StoreActions;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.text.CueGroup;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerStateTracker implements Disposable {
    private final PlayerStore store;
    private final EventEmitter2 eventEmitter;
    private final PlayerEngine exoPlayerAdapter;
    /**
     * Kept so dispose can remove exactly the instance that was added.
     */
    private final Player.Listener playerListener;

    /**
     * Checked by the callbacks so that a callback delivered after dispose changes nothing.
     */
    private boolean disposed;
    /**
     * Ready is emitted once per tracker, on the first READY state, and is never re-armed.
     */
    private boolean readyEmitted;

    public PlayerStateTracker(
            PlayerStore store,
            EventEmitter2 eventEmitter,
            PlayerEngine exoPlayer
    ) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayerAdapter = exoPlayer;
        this.playerListener =
                new Player.Listener() {
                    // This and the other empty callbacks ignore their events; only
                    // onPlayWhenReadyChanged and onPlaybackStateChanged update the store.
                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                        // no-op
                    }

                    @Override
                    public void onTracksChanged(Tracks tracks) {
                        // no-op
                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {
                        // no-op
                    }

                    @Override
                    @Deprecated
                    public void onPlayerStateChanged(
                            boolean playWhenReady,
                            int playbackState
                    ) {
                        // no-op
                    }

                    @Override
                    public void onPlayWhenReadyChanged(
                            boolean playWhenReady,
                            int reason
                    ) {
                        // While an ad break is active, engine changes leave the store's phase
                        // untouched.
                        if (disposed || AdBreakStateUtils.isAdBreakActive(PlayerStateTracker.this.store.getPlayerState().getConnectionState().getValue())) {
                            return;
                        }
                        // A user-requested change skips applyPlayWhenReady, so this callback
                        // dispatches no phase and emits no Play or Paused event for it; only the
                        // state resync below runs.
                        if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                            applyPlayWhenReady(playWhenReady, exoPlayerAdapter.getPlaybackState());
                        }
                        // The callback carries no playback state, so the engine's current one is
                        // read.
                        syncPlaybackState(exoPlayerAdapter.getPlaybackState());
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        if (disposed || AdBreakStateUtils.isAdBreakActive(PlayerStateTracker.this.store.getPlayerState().getConnectionState().getValue())) {
                            return;
                        }
                        // Captured before the sync so the READY check below can tell whether the
                        // stream state changed during it.
                        SeekAction currentStreamState = getStreamState();
                        syncPlaybackState(playbackState);
                        // Once the engine is READY and the stream state was untouched by the sync,
                        // any pending seek or time shift is cleared to Unspecified. For example, a
                        // user Seek still pending when buffering ends is reset here, so later
                        // buffering counts as internal and can become Stalled.
                        if (playbackState == Player.STATE_READY && Intrinsics.areEqual(getStreamState(), currentStreamState)) {
                            PlayerStateTracker.this.store.dispatch(new StoreActions.StreamStateAction(SeekAction.Unspecified.INSTANCE));
                        }
                    }

                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {
                        // no-op
                    }

                    @Override
                    @Deprecated
                    public void onLoadingChanged(boolean isLoading) {
                        // no-op
                    }

                    @Override
                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                        // no-op
                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {
                        // no-op
                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                        // no-op
                    }

                    @Override
                    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                        // no-op
                    }

                    @Override
                    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                        // no-op
                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                        // no-op
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                        // no-op
                    }

                    @Override
                    public void onPlayerError(PlaybackException error) {
                        // no-op
                    }

                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                        // no-op
                    }

                    @Override
                    public void onPositionDiscontinuity(
                            Player.PositionInfo oldPosition,
                            Player.PositionInfo newPosition,
                            int reason
                    ) {
                        // no-op
                    }

                    @Override
                    @Deprecated
                    public void onPositionDiscontinuity(int reason) {
                        // no-op
                    }

                    @Override
                    public void onRenderedFirstFrame() {
                        // no-op
                    }

                    @Override
                    public void onVolumeChanged(float volume) {
                        // no-op
                    }

                    @Deprecated
                    public void onSeekProcessed() {
                        // no-op
                    }

                    @Override
                    @Deprecated
                    public void onCues(List cues) {
                        // no-op
                    }

                    @Override
                    public void onCues(CueGroup cueGroup) {
                        // no-op
                    }

                    @Override
                    public void onSurfaceSizeChanged(int width, int height) {
                        // no-op
                    }
                };

        // The listener is attached before the initial sync. If playWhenReady is already true and
        // the stored phase is not active, constructing the tracker emits Play.
        exoPlayer.addListener(playerListener);
        applyPlayWhenReady(
                exoPlayer.getPlayWhenReady(),
                exoPlayer.getPlaybackState()
        );
        syncPlaybackState(exoPlayer.getPlaybackState());
    }

    // Maps the player's playback state to the playback phase in the store.
    private void syncPlaybackState(int playbackState) {
        // Read before any dispatch, so each case below compares against the previous phase.
        boolean wasPlaying = PlaybackStateKt.isActiveState(getPlaybackPhase());

        // STATE_IDLE matches no case and leaves the store unchanged.
        switch (playbackState) {
            case Player.STATE_ENDED:
                store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Finished));
                break;
            case Player.STATE_BUFFERING:
                // Buffering caused by a seek or time shift of non-internal origin leaves the phase
                // as it is, so it is not reported as a stall. Unspecified actions and internal
                // actions fall through.
                if (!PlaybackStateUtils.isInternal(getStreamState())) {
                    return;
                }
                // Buffering counts as a stall only when the previous phase was active by
                // isActiveState.
                if (wasPlaying) {
                    store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Stalled));
                }
                break;
            case Player.STATE_READY:
                if (!readyEmitted) {
                    readyEmitted = true;
                    eventEmitter.emit(new PlayerEvent.Ready());
                }
                // READY moves the phase to Playing only when the previous phase counted as active;
                // otherwise the phase stays as it was.
                if (wasPlaying) {
                    store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Playing));
                }
                break;
        }
    }

    /**
     * Dispatches Play, then Playing when the engine is already READY; otherwise it dispatches
     * Paused. Play fires only when the phase read beforehand was not active, and Paused fires only
     * when it was active.
     */
    private void applyPlayWhenReady(boolean playWhenReady, int playbackState) {
        boolean wasPlaying = PlaybackStateKt.isActiveState(getPlaybackPhase());

        if (playWhenReady) {
            boolean isReady = playbackState == Player.STATE_READY;

            // Play is dispatched even when READY, so the phase passes through Play before Playing.
            store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Play));

            if (!wasPlaying) {
                // The event carries the time from the store's playback state, not from the engine.
                eventEmitter.emit(new PlayerEvent.Play(getCurrentTime()));
            }

            if (isReady) {
                store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Playing));
            }
        } else {
            store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Paused));

            if (wasPlaying) {
                eventEmitter.emit(new PlayerEvent.Paused(getCurrentTime()));
            }
        }
    }

    /**
     * These readers take the current value from the store on each call; the tracker caches
     * nothing.
     */
    private PlaybackState getPlaybackPhase() {
        return store.getPlaybackState().getPhase().getValue();
    }

    private double getCurrentTime() {
        return store.getPlaybackState().getTime().getValue();
    }

    private SeekAction getStreamState() {
        return store.getPlaybackState().getStreamState().getValue();
    }

    @Override
    public void dispose() {
        // The flag is set before the listener is removed, so any callback still delivered returns
        // early.
        disposed = true;
        exoPlayerAdapter.removeListener(playerListener);
    }
}
