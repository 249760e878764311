/*
 * Drives playback on a cast receiver and copies the receiver's state into the local player store.
 * Play, pause and seek are handed to the main thread, where they look up the current cast session
 * and call its RemoteMediaClient. Speed, time shift, in-source seeks and playlist reloads go
 * through CastMessagingService or CastMediaController instead. In the other direction, PlayerState
 * messages from CastMessagingService are compared with the last snapshot kept in playerState, and
 * the changes become store actions and player events. The constructor subscribes to CastStarted,
 * remote PlayerState and cast state changes, and dispose unsubscribes and resets the speed.
 */
package com.bitmovin.player.core.model;

import android.os.Handler;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.playlist.ReplayMode;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.event.PrivateCastEvent;
import com.bitmovin.player.core.cast.CastMediaController;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastSessions;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.StoreActions;
import com.bitmovin.player.core.util.TimeUtils;

import java.util.List;

public final class CastPlaybackService implements PlaybackController {
    private final PlayerStore store;
    private final SourceProvider sourceProvider;
    private final CastMediaController remoteSourceLoader;
    private final com.google.android.gms.cast.framework.CastContext castContext;
    private final CastMessagingService castMessagingService;
    private final Handler mainHandler;
    private final EventEmitter2 eventEmitter;
    private final ConfigService configService;
    /**
     * Speed kept locally: 1.0 at start, after each CastStarted and after dispose. Only values
     * above zero are stored, and setPlaybackSpeedOverride falls back to it.
     */
    private float playbackSpeed;
    /**
     * Last remote snapshot received. It starts as a default PlayerState, so isLive and
     * getDroppedVideoFrames answer from that default until the first message arrives.
     */
    private PlayerState playerState;
    private final com.google.android.gms.cast.framework.CastStateListener castStateListener;

    public CastPlaybackService(
        PlayerStore store,
        SourceProvider sourceProvider,
        CastMediaController remoteSourceLoader,
        com.google.android.gms.cast.framework.CastContext castContext,
        CastMessagingService castMessagingService,
        Handler mainHandler,
        EventEmitter2 eventEmitter,
        ConfigService configService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteSourceLoader, "remoteSourceLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castContext, "castContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configService, "configService");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.remoteSourceLoader = remoteSourceLoader;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.playbackSpeed = 1.0F;
        this.playerState = new PlayerState(
            );
        // Remembers the last cast state it saw, starting at 1, and ignores repeats. It emits
        // CastAvailable whenever the state moves away from 1 or back to 1. A change between two
        // values other than 1 emits nothing.
        this.castStateListener = new com.google.android.gms.cast.framework.CastStateListener() {
            private int castState = 1;

            @Override
            public void onCastStateChanged(int state) {
                if (state == this.castState) {
                    return;
                }
                if (this.castState == 1) {
                    CastPlaybackService.getEventEmitter(CastPlaybackService.this).emit(new PlayerEvent.CastAvailable());
                } else if (state == 1) {
                    CastPlaybackService.getEventEmitter(CastPlaybackService.this).emit(new PlayerEvent.CastAvailable());
                }
                this.castState = state;
            }
        };
        this.resetPlaybackSpeed();
        CastStartedListener castStartedListener = new CastStartedListener(this);
        // Registered only after every field is assigned. The CastStarted handler resets
        // playbackSpeed to 1.0 each time a cast starts.
        eventEmitter.on(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), castStartedListener);
        PlayerStateListener playerStateListener = new PlayerStateListener(this);
        // Each PrivateCastEvent.PlayerState from the receiver reaches syncRemotePlayerState
        // through this adapter.
        castMessagingService.on(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), playerStateListener);
        // Removed again with castContext.removeCastStateListener in dispose.
        castContext.addCastStateListener(this.castStateListener);
    }

    /**
     * Static bridges, here and in the two forward methods below, let the anonymous cast state
     * listener and this package's function adapters reach private members. They add no logic.
     */
    public static final EventEmitter2 getEventEmitter(CastPlaybackService castPlaybackService) {
        return castPlaybackService.eventEmitter;
    }

    public static final void forwardCastStarted(CastPlaybackService castPlaybackService, PlayerEvent.CastStarted event) {
        castPlaybackService.castStarted(event);
    }

    public static final void forwardPlayerState(CastPlaybackService castPlaybackService, PrivateCastEvent.PlayerState event) {
        castPlaybackService.syncRemotePlayerState(event);
    }

    private final PlaybackState getPlaybackState() {
        return this.store.getPlaybackState().getState().getValue();
    }

    /**
     * Handles at most one transition per message, checked in order: ended, then playing, then
     * paused. Each fires only on a false-to-true edge against the previous snapshot.
     * isCastSessionActive is read from the store before any dispatch, so it reflects the state
     * before this message. For example, if the old snapshot was not playing and the new one is,
     * this dispatches Play, emits a Play event with the remote current time only if the store was
     * not already active, then dispatches Playing. A message that repeats the old flags only
     * replaces the stored snapshot.
     */
    private final void syncRemotePlayerState(PrivateCastEvent.PlayerState event) {
        boolean isCastSessionActive = PlaybackStateKt.isActiveState(this.getPlaybackState());
        PlayerState localState = this.playerState;
        // The field is replaced before the comparisons, so localState is the only remaining copy
        // of the old flags.
        this.playerState = event.getPlayerState();

        if (this.playerState.getHasEnded() && !localState.getHasEnded()) {
            this.store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Finished));
        } else if (this.playerState.isPlaying() && !localState.isPlaying()) {
            this.store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Play));
            if (!isCastSessionActive) {
                this.eventEmitter.emit(new PlayerEvent.Play(event.getPlayerState().getCurrentTime()));
            }
            this.store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Playing));
        } else if (this.playerState.isPaused() && !localState.isPaused()) {
            this.store.dispatch(new StoreActions.PlaybackPhaseAction(PlaybackState.Paused));
            // The Paused phase is always dispatched, but Paused and CastPaused are emitted only
            // when the store was active before this message.
            if (isCastSessionActive) {
                this.eventEmitter.emit(new PlayerEvent.Paused(event.getPlayerState().getCurrentTime()));
                this.eventEmitter.emit(new PlayerEvent.CastPaused());
            }
        }
    }

    private final void castStarted(PlayerEvent.CastStarted event) {
        this.resetPlaybackSpeed();
    }

    private final void resetPlaybackSpeed() {
        this.playbackSpeed = 1.0F;
    }

    /**
     * Runs on the main thread for play. It does nothing without a current session or media client,
     * and skips the call when the receiver already reports playing.
     */
    private static final void play$lambda$3(CastPlaybackService this$0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        com.google.android.gms.cast.framework.CastSession castSession = CastSessions.currentCastSession(this$0.castContext);
        if (castSession != null) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null && !remoteMediaClient.isPlaying()) {
                remoteMediaClient.play();
            }
        }
    }

    /**
     * Runs on the main thread for pause. It does nothing without a current session or media
     * client, and skips the call when the receiver already reports paused.
     */
    private static final void pause$lambda$4(CastPlaybackService this$0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        com.google.android.gms.cast.framework.CastSession castSession = CastSessions.currentCastSession(this$0.castContext);
        if (castSession != null) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null && !remoteMediaClient.isPaused()) {
                remoteMediaClient.pause();
            }
        }
    }

    @Override
    public void pause() {
        // Returns once the work is handed to ThreadingUtil.runOnMainThread with mainHandler. The
        // remote pause happens in pauseOnMainThread.
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> pauseOnMainThread(this));
    }

    public static void pauseOnMainThread(CastPlaybackService castPlaybackService) {
        CastPlaybackService.pause$lambda$4(castPlaybackService);
    }

    @Override
    public void play() {
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> playOnMainThread(this));
    }

    public static void playOnMainThread(CastPlaybackService castPlaybackService) {
        CastPlaybackService.play$lambda$3(castPlaybackService);
    }

    @Override
    public void seek(double time) {
        // Seeks are dropped while the last remote snapshot says live. Moving within a live stream
        // goes through timeShift instead.
        if (this.isLive()) {
            return;
        }
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, (() -> seekRemote(this, time)));
    }

    @Override
    public void seekToPosition(double time, boolean forceSeek) {
        // forceSeek is ignored, so this behaves exactly like seek, including the live check.
        this.seek(time);
    }

    @Override
    public void seekToTime(double time, boolean forceSeek) {
        // forceSeek is ignored. The time goes to the receiver as a time shift, with no live check
        // and no hand-off to the main thread.
        this.timeShift(time);
    }

    @Override
    public void seekInSource(Source to, double time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
        // Sent as a message rather than through RemoteMediaClient, and without the live check that
        // seek applies.
        this.castMessagingService.seek(to, time);
    }

    @Override
    public void seekWithMode(SeekMode seekMode) {
    }

    @Override
    public void timeShift(double targetTime) {
        this.castMessagingService.timeShift(targetTime);
    }

    @Override
    public boolean isLive() {
        // Answers from the last remote snapshot, not from the store.
        return this.playerState.isLive();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Zero and negative speeds are ignored, leaving both the stored and the remote speed
        // unchanged. For example, -1.0 changes nothing, while 1.5 is stored and then sent.
        if (speed <= 0.0F) {
            return;
        }
        this.playbackSpeed = speed;
        this.castMessagingService.setPlaybackSpeed(speed);
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.playerState.getDroppedFrames();
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public void reset() {
        // Reloads the whole source list on the receiver from the start index, using the stored
        // speed.
        List<Source> sources = this.sourceProvider.getSources();
        ReplayMode replayMode = this.configService.getPlaylistOptions().getReplayMode();
        int startIndex;

        // LastSource restarts at kotlin.collections.CollectionsKt.getLastIndex(sources). Every other mode restarts at index 0.
        switch (replayMode) {
            case LastSource:
                // For three sources this is 2. For an empty list, Kotlin's getLastIndex gives -1.
                startIndex = kotlin.collections.CollectionsKt.getLastIndex(sources);
                break;
            default:
                startIndex = 0;
                break;
        }

        this.remoteSourceLoader.loadPlaylist(
            new PlaylistConfig(sources),
            this.getPlaybackSpeed(),
            true,
            startIndex,
            0.0,
            true);
    }

    @Override
    public void dispose() {
        // Fresh adapters bound to this service are passed to off, for the CastStarted and
        // PlayerState subscriptions made in the constructor.
        this.eventEmitter.off(new CastStartedOffListener(this));
        this.castContext.removeCastStateListener(this.castStateListener);
        this.castMessagingService.off(new PlayerStateOffListener(this));
        // After dispose the speed is back at 1.0, as it was after construction.
        this.resetPlaybackSpeed();
    }

    private static final void seekRemote(CastPlaybackService this$0, double time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        com.google.android.gms.cast.framework.CastSession castSession = CastSessions.currentCastSession(this$0.castContext);
        if (castSession != null) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // Negative times are clamped to 0 before conversion to milliseconds, so seek(-2.5)
                // seeks to the start.
                long seekPositionMs = TimeUtils.toMillis(time < 0.0 ? 0.0 : time);
                remoteMediaClient.seek(new com.google.android.gms.cast.MediaSeekOptions(seekPositionMs, 0, false, null));
            }
        }
    }

    /** The live latency control's speed goes to the receiver; 0 restores the playback speed, negatives are ignored. */
    @Override
    public void setPlaybackSpeedOverride(float speed) {
        if (speed < 0.0F) {
            return;
        }
        this.castMessagingService.setPlaybackSpeed(speed == 0.0F ? this.playbackSpeed : speed);
    }
}
