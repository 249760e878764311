/*
 * Implements CorePlayer for a cast session by delegating to injected collaborators. Playback
 * state, ad break state and current time are read from the PlayerStore. Commands go to the
 * PlaybackController, with play and pause first checked by AdBreakHelper. Time shift, quality and
 * time offset queries go to their own services. Features this path lacks either log through
 * UnsupportedFeatureLogger or return fixed values. releaseResources disposes the collaborators,
 * apart from the store, emitter, cast context, config service and the low latency and VR APIs.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.cast.CastPlaybackStateObserver;
import com.bitmovin.player.core.cast.CastSessions;
import com.bitmovin.player.core.cast.CafStateConverter;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastSourcesManager;
import com.bitmovin.player.core.cast.CastSourcesMapper;
import com.bitmovin.player.core.cast.RemoteTrackChangeObserver;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.framerate.VideoQualityConstants;
import com.bitmovin.player.core.audio2.AudioQualities;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.playback2.PlaybackTimeProvider2;
import com.bitmovin.player.core.playback2.TimeService;
import com.bitmovin.player.core.setup.CorePlayer;
import com.bitmovin.player.core.state.AdBreakHelper;
import com.bitmovin.player.core.state.PlayerStore;

public final class CastPlayer implements CorePlayer {
    private final PlayerStore store;
    private final com.google.android.gms.cast.framework.CastContext castContext;
    private final CastMessagingService castMessagingService;
    private final EventEmitter2 eventEmitter;
    private final ConfigService configService;
    private final TimeService timeService;
    private final PlaybackTimeProvider2 playbackTimeProvider;
    /**
     * Every command goes to this controller, as do the speed, live and dropped-frame queries.
     */
    private final PlaybackController playbackService;
    private final VideoQualityConstants videoQualityService;
    private final AudioQualities audioQualityService;
    private final RemoteTrackChangeObserver remoteTrackChangeObserver;
    private final CastPlaybackStateObserver remoteDurationObserver;
    private final CastSourcesManager castSourcesManager;
    private final CastSourcesMapper castSourcesMapper;
    private final CafStateConverter cafStateConverter;
    private final LowLatencyApi lowLatency;
    private final VrApi vr;

    public CastPlayer(
        PlayerStore store,
        com.google.android.gms.cast.framework.CastContext castContext, CastMessagingService castMessagingService,
        EventEmitter2 eventEmitter,
        ConfigService configService, TimeService timeService,
        PlaybackTimeProvider2 playbackTimeProvider,
        PlaybackController playbackService,
        VideoQualityConstants videoQualityService,
        AudioQualities audioQualityService,
        RemoteTrackChangeObserver remoteTrackChangeObserver,
        CastPlaybackStateObserver remoteDurationObserver,
        LowLatencyApi lowLatencyApi,
        VrApi vrApi,
        CastSourcesManager castSourcesManager,
        CastSourcesMapper castSourcesMapper,
        CafStateConverter cafStateConverter
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castContext, "castContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configService, "configService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeService, "timeService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackTimeProvider, "playbackTimeProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoQualityService, "videoQualityService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioQualityService, "audioQualityService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteTrackChangeObserver, "remoteTrackChangeObserver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteDurationObserver, "remoteDurationObserver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lowLatencyApi, "lowLatencyApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vrApi, "vrApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSourcesManager, "castSourcesManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cafStateConverter, "cafStateConverter");

        this.store = store;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.playbackService = playbackService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.remoteTrackChangeObserver = remoteTrackChangeObserver;
        this.remoteDurationObserver = remoteDurationObserver;
        this.castSourcesManager = castSourcesManager;
        this.castSourcesMapper = castSourcesMapper;
        this.cafStateConverter = cafStateConverter;
        this.lowLatency = lowLatencyApi;
        this.vr = vrApi;
    }

    private final PlaybackState getPlaybackState() {
        return this.store.getPlaybackState().getState().getValue();
    }

    @Override
    public Double getPlaybackBitrate() {
        // No bitrate is reported for cast playback; callers receive null, not zero.
        return null;
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return this.audioQualityService.getPlaybackAudioData();
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        return this.videoQualityService.getPlaybackVideoData();
    }

    @Override
    public float getCurrentVideoFrameRate() {
        // Fixed at 0 while casting.
        return 0.0F;
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.playbackService.getDroppedVideoFrames();
    }

    @Override
    public double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    @Override
    public double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    /**
     * Not an interface override. The speed goes straight to the controller, which decides whether
     * to accept it.
     */
    public void applyPlaybackSpeed(float speed) {
        this.playbackService.setPlaybackSpeed(speed);
    }

    @Override
    public boolean isLive() {
        return this.playbackService.isLive();
    }

    @Override
    public boolean isAd() {
        // Reads the ad break flag held in the store.
        return this.store.getState().getAdBreakState().getValue();
    }

    @Override
    public boolean isPlaying() {
        // Derived from the store's playback state via isActiveState, without asking the receiver.
        return PlaybackStateKt.isActiveState(this.getPlaybackState());
    }

    @Override
    public boolean isPaused() {
        return this.getPlaybackState() == PlaybackState.Paused;
    }

    @Override
    public boolean isStalled() {
        return this.getPlaybackState() == PlaybackState.Stalled;
    }

    @Override
    public double getCurrentTime() {
        // Time held in the store, returned as a double.
        return this.store.getPlaybackState().getTime().getValue().doubleValue();
    }

    @Override
    public void pause() {
        // Routed through AdBreakHelper first: a user pause during an ad break is the ad's.
        if (AdBreakHelper.requestPause(this.store, this.eventEmitter, true)) this.playbackService.pause();
    }

    @Override
    public void play() {
        // Once playback has finished, play reloads the playlist through reset instead of resuming,
        // and skips AdBreakHelper.
        if (this.getPlaybackState() == PlaybackState.Finished) {
            this.playbackService.reset();
        } else {
            // The controller is told to play only when AdBreakHelper.requestPlay returns true.
            if (AdBreakHelper.requestPlay(this.store, this.eventEmitter)) this.playbackService.play();
        }
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adItem, "adItem");
        // The ad item is checked for null but otherwise unused; only a log message is emitted.
        UnsupportedFeatureLogger.log(this.eventEmitter, "Scheduling an ad is not supported while connected to a cast-compatible device.");
    }

    @Override
    public void skipAd() {
        UnsupportedFeatureLogger.log(this.eventEmitter, "Skipping an ad is not supported while connected to a cast-compatible device.");
    }

    @Override
    public void seek(double time) {
        this.playbackService.seek(time);
    }

    @Override
    public void timeShift(double targetTime) {
        this.playbackService.timeShift(targetTime);
    }

    /**
     * The reason is ignored; only the unsupported-feature message is logged.
     */
    public void rejectMaxVideoBitrate(int reason) {
        UnsupportedFeatureLogger.log(this.eventEmitter, "Limiting the maximum selectable video bitrate is not supported while connected to a cast-compatible device.");
    }

    @Override
    public LowLatencyApi getLowLatency() {
        return this.lowLatency;
    }

    public VrApi getVrApi() {
        return this.vr;
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        // Returns the provider's time to the window end unchanged.
        return this.playbackTimeProvider.getTimeToWindowEnd();
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        // Returns the provider's live latency unchanged.
        return this.playbackTimeProvider.getLiveLatency();
    }

    /**
     * Must run on the main thread (RemoteMediaClient.requestStatus). Nothing happens
     * without a current session and media client.
     */
    public void syncCastSession() {
        com.google.android.gms.cast.framework.CastSession castSession = CastSessions.currentCastSession(this.castContext);
        if (castSession != null) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.requestStatus();
            }
        }
    }

    public void releaseResources() {
        // None of these calls is guarded, so an exception thrown by one skips every dispose call
        // after it.
        this.castMessagingService.dispose();
        this.castSourcesManager.dispose();
        this.castSourcesMapper.destroy();
        this.cafStateConverter.release();
        this.remoteTrackChangeObserver.dispose();
        this.playbackService.dispose();
        this.playbackTimeProvider.dispose();
        this.timeService.dispose();
        this.videoQualityService.dispose();
        this.audioQualityService.dispose();
        this.remoteDurationObserver.dispose();
    }
}
