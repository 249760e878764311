/*
 * Watches the player engine's analytics callbacks and turns position discontinuities into
 * PeriodLoadedEvent dispatches on the player store. The constructor builds the listener and
 * registers it on the engine immediately, so callbacks arrive from construction until dispose
 * hands back that same listener instance. Only onPositionDiscontinuity has a body. It looks up the
 * timeline window for the new position, derives a source id and a MediaSourceKey, and dispatches
 * them together.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.buffer2.MediaItemExtensionsKt;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.buffer2.TimelineExtensionsKt;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerEvents;
import com.bitmovin.player.core.state.PlayerStore;

import java.io.IOException;
import java.util.List;

import k8.d2_2;
import k8.e2_2;
import k8.m1_2;
import k8.o1_2;
import k8.p1_2;
import k8.q0_2;
import k8.w0_2;
import k8.x0_2;
import l8.b_2;

public final class PlayerAnalyticsListener implements Disposable {
    private final PlayerEngine exoPlayer;
    /**
     * This is the exact instance registered on the engine. It is kept so dispose can pass back
     * that same object.
     */
    private final b_2 listener;
    private final PlayerStore store;
    private final SourceProvider sourceProvider;

    /**
     * Creating this object subscribes it to the engine as a side effect, and its callbacks keep
     * arriving until dispose is called.
     */
    public PlayerAnalyticsListener(PlayerStore store, SourceProvider sourceProvider, PlayerEngine exoPlayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
        // Anonymous implementation that overrides every callback of the listener interface. Every
        // override except onPositionDiscontinuity is empty, so those events are ignored. Handling
        // for further events belongs in these overrides, so it shares the single registration in
        // the constructor and the single removal in dispose.
        b_2 modifiedListener = new b_2() {
            @Override // l8.b_2
            public void onAudioAttributesChanged(b_2.a_2 eventTime, m8.d_2 audioAttributes) {
            }

            @Override // l8.b_2
            public void onAudioCodecError(b_2.a_2 eventTime, Exception cause) {
            }

            // Deprecated and current overloads are both overridden where the interface declares
            // both. Here both are empty, so neither form of the event does anything.
            @Override // l8.b_2
            @Deprecated
            public void onAudioDecoderInitialized(b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
            }

            @Override // l8.b_2
            public void onAudioDecoderInitialized(b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            }

            @Override // l8.b_2
            public void onAudioDecoderReleased(b_2.a_2 eventTime, String decoderName) {
            }

            @Override // l8.b_2
            public void onAudioDisabled(b_2.a_2 eventTime, o8.e_2 decoderCounters) {
            }

            @Override // l8.b_2
            public void onAudioEnabled(b_2.a_2 eventTime, o8.e_2 decoderCounters) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onAudioInputFormatChanged(b_2.a_2 eventTime, q0_2 format) {
            }

            @Override // l8.b_2
            public void onAudioInputFormatChanged(b_2.a_2 eventTime, q0_2 format, o8.i_2 decoderReuseEvaluation) {
            }

            @Override // l8.b_2
            public void onAudioPositionAdvancing(b_2.a_2 eventTime, long playoutStartSystemTimeMs) {
            }

            @Override // l8.b_2
            public void onAudioSessionIdChanged(b_2.a_2 eventTime, int audioSessionId) {
            }

            @Override // l8.b_2
            public void onAudioSinkError(b_2.a_2 eventTime, Exception audioSinkException) {
            }

            @Override // l8.b_2
            public void onAudioUnderrun(b_2.a_2 eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            }

            @Override // l8.b_2
            public void onAvailableCommandsChanged(b_2.a_2 eventTime, p1_2.a_2 availableCommands) {
            }

            @Override // l8.b_2
            public void onBandwidthEstimate(b_2.a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onCues(b_2.a_2 eventTime, List cues) {
            }

            @Override // l8.b_2
            public void onCues(b_2.a_2 eventTime, z9.c_2 cueGroup) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onDecoderDisabled(b_2.a_2 eventTime, int trackType, o8.e_2 decoderCounters) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onDecoderEnabled(b_2.a_2 eventTime, int trackType, o8.e_2 decoderCounters) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onDecoderInitialized(b_2.a_2 eventTime, int trackType, String decoderName, long initializationDurationMs) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onDecoderInputFormatChanged(b_2.a_2 eventTime, int trackType, q0_2 format) {
            }

            @Override // l8.b_2
            public void onDeviceInfoChanged(b_2.a_2 eventTime, k8.n_2 deviceInfo) {
            }

            @Override // l8.b_2
            public void onDeviceVolumeChanged(b_2.a_2 eventTime, int volume, boolean muted) {
            }

            @Override // l8.b_2
            public void onDownstreamFormatChanged(b_2.a_2 eventTime, o9.v_2 mediaLoadData) {
            }

            @Override // l8.b_2
            public void onDrmKeysLoaded(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            public void onDrmKeysRemoved(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            public void onDrmKeysRestored(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onDrmSessionAcquired(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            public void onDrmSessionAcquired(b_2.a_2 eventTime, int state) {
            }

            @Override // l8.b_2
            public void onDrmSessionManagerError(b_2.a_2 eventTime, Exception error) {
            }

            @Override // l8.b_2
            public void onDrmSessionReleased(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            public void onDroppedVideoFrames(b_2.a_2 eventTime, int droppedFrames, long elapsedMs) {
            }

            // The batched onEvents hook is also ignored. The discontinuity logic acts on the
            // individual callback instead.
            @Override // l8.b_2
            public void onEvents(p1_2 player, b_2.b_3 events) {
            }

            @Override // l8.b_2
            public void onIsLoadingChanged(b_2.a_2 eventTime, boolean isLoading) {
            }

            @Override // l8.b_2
            public void onIsPlayingChanged(b_2.a_2 eventTime, boolean isPlaying) {
            }

            @Override // l8.b_2
            public void onLoadCanceled(b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData) {
            }

            @Override // l8.b_2
            public void onLoadCompleted(b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData) {
            }

            @Override // l8.b_2
            public void onLoadError(b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData, IOException error, boolean wasCanceled) {
            }

            @Override // l8.b_2
            public void onLoadStarted(b_2.a_2 eventTime, o9.s_2 loadEventInfo, o9.v_2 mediaLoadData) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onLoadingChanged(b_2.a_2 eventTime, boolean isLoading) {
            }

            @Override // l8.b_2
            public void onMaxSeekToPreviousPositionChanged(b_2.a_2 eventTime, long maxSeekToPreviousPositionMs) {
            }

            // Media item transitions dispatch nothing. The store only hears about a new position
            // through the discontinuity handler below.
            @Override // l8.b_2
            public void onMediaItemTransition(b_2.a_2 eventTime, w0_2 mediaItem, int reason) {
            }

            @Override // l8.b_2
            public void onMediaMetadataChanged(b_2.a_2 eventTime, x0_2 mediaMetadata) {
            }

            @Override // l8.b_2
            public void onMetadata(b_2.a_2 eventTime, d9.a_2 metadata) {
            }

            @Override // l8.b_2
            public void onPlayWhenReadyChanged(b_2.a_2 eventTime, boolean playWhenReady, int reason) {
            }

            @Override // l8.b_2
            public void onPlaybackParametersChanged(b_2.a_2 eventTime, o1_2 playbackParameters) {
            }

            @Override // l8.b_2
            public void onPlaybackStateChanged(b_2.a_2 eventTime, int state) {
            }

            @Override // l8.b_2
            public void onPlaybackSuppressionReasonChanged(b_2.a_2 eventTime, int playbackSuppressionReason) {
            }

            @Override // l8.b_2
            public void onPlayerError(b_2.a_2 eventTime, m1_2 error) {
            }

            @Override // l8.b_2
            public void onPlayerErrorChanged(b_2.a_2 eventTime, m1_2 error) {
            }

            @Override // l8.b_2
            public void onPlayerReleased(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onPlayerStateChanged(b_2.a_2 eventTime, boolean playWhenReady, int playbackState) {
            }

            @Override // l8.b_2
            public void onPlaylistMetadataChanged(b_2.a_2 eventTime, x0_2 mediaMetadata) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onPositionDiscontinuity(b_2.a_2 eventTime, int reason) {
            }

            // Only discontinuities whose new position has a non-null k produce an event. The old
            // position is checked for null but not otherwise used, and the reason is not read.
            @Override // l8.b_2
            public void onPositionDiscontinuity(b_2.a_2 eventTime, p1_2.d_2 oldPosition, p1_2.d_2 newPosition, int reason) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                // A null k leaves nothing to pass to MediaSourceKey.fromUid, so the discontinuity
                // is dropped without a dispatch.
                Object obj = newPosition.k;
                if (obj != null) {
                    PlayerAnalyticsListener playerAnalyticsListener = PlayerAnalyticsListener.this;
                    // The window lookup uses the timeline carried by eventTime rather than
                    // querying the engine.
                    d2_2 timeline = eventTime.f;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeline, "eventTime.currentTimeline");
                    // The next check handles a null result, so an index with no window in that
                    // timeline produces no event.
                    d2_2.d_2 orNull = TimelineExtensionsKt.getWindowAtIndex(timeline, newPosition.i);
                    if (orNull != null) {
                        // The store receives both the source id, taken from the window's j via
                        // getSourceId, and the key built from k, for the new position.
                        playerAnalyticsListener.getStore().dispatch(new PlayerEvents.PeriodLoadedEvent(MediaItemExtensionsKt.getSourceId(orNull.j), MediaSourceKey.Companion.fromUid(obj)));
                    }
                }
            }

            @Override // l8.b_2
            public void onRenderedFirstFrame(b_2.a_2 eventTime, Object output, long renderTimeMs) {
            }

            @Override // l8.b_2
            public void onRepeatModeChanged(b_2.a_2 eventTime, int repeatMode) {
            }

            @Override // l8.b_2
            public void onSeekBackIncrementChanged(b_2.a_2 eventTime, long seekBackIncrementMs) {
            }

            @Override // l8.b_2
            public void onSeekForwardIncrementChanged(b_2.a_2 eventTime, long seekForwardIncrementMs) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onSeekProcessed(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onSeekStarted(b_2.a_2 eventTime) {
            }

            @Override // l8.b_2
            public void onShuffleModeChanged(b_2.a_2 eventTime, boolean shuffleModeEnabled) {
            }

            @Override // l8.b_2
            public void onSkipSilenceEnabledChanged(b_2.a_2 eventTime, boolean skipSilenceEnabled) {
            }

            @Override // l8.b_2
            public void onSurfaceSizeChanged(b_2.a_2 eventTime, int width, int height) {
            }

            // Timeline changes are ignored, because each discontinuity brings its own timeline in
            // eventTime.
            @Override // l8.b_2
            public void onTimelineChanged(b_2.a_2 eventTime, int reason) {
            }

            @Override // l8.b_2
            public void onTrackSelectionParametersChanged(b_2.a_2 eventTime, ja.x_2 parameters) {
            }

            @Override // l8.b_2
            public void onTracksChanged(b_2.a_2 eventTime, e2_2 tracks) {
            }

            @Override // l8.b_2
            public void onUpstreamDiscarded(b_2.a_2 eventTime, o9.v_2 mediaLoadData) {
            }

            @Override // l8.b_2
            public void onVideoCodecError(b_2.a_2 eventTime, Exception cause) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onVideoDecoderInitialized(b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
            }

            @Override // l8.b_2
            public void onVideoDecoderInitialized(b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            }

            @Override // l8.b_2
            public void onVideoDecoderReleased(b_2.a_2 eventTime, String decoderName) {
            }

            @Override // l8.b_2
            public void onVideoDisabled(b_2.a_2 eventTime, o8.e_2 decoderCounters) {
            }

            @Override // l8.b_2
            public void onVideoEnabled(b_2.a_2 eventTime, o8.e_2 decoderCounters) {
            }

            @Override // l8.b_2
            public void onVideoFrameProcessingOffset(b_2.a_2 eventTime, long totalProcessingOffsetUs, int frameCount) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onVideoInputFormatChanged(b_2.a_2 eventTime, q0_2 format) {
            }

            @Override // l8.b_2
            public void onVideoInputFormatChanged(b_2.a_2 eventTime, q0_2 format, o8.i_2 decoderReuseEvaluation) {
            }

            @Override // l8.b_2
            @Deprecated
            public void onVideoSizeChanged(b_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            }

            @Override // l8.b_2
            public void onVideoSizeChanged(b_2.a_2 eventTime, oa.q_2 videoSize) {
            }

            @Override // l8.b_2
            public void onVolumeChanged(b_2.a_2 eventTime, float volume) {
            }
        };
        this.listener = modifiedListener;
        // Registration comes last, after every field is assigned, so any callback already finds
        // the store set.
        exoPlayer.addAnalyticsListener(modifiedListener);
    }

    /**
     * The anonymous listener reads the store through this getter to dispatch events.
     */
    public final PlayerStore getStore() {
        return this.store;
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        // Hands back the very instance registered in the constructor, so removal targets that
        // registration.
        this.exoPlayer.removeAnalyticsListener(this.listener);
    }
}
